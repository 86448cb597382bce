/*
 * Provides shared static helpers that turn text into dates and numbers, plus an optional
 * per-instance map of named values kept beside the subclasses' own fields. The setters create the
 * map on first use and cleanAllProprietes drops it. Every reader treats a missing map as an empty
 * one, so calls may come in any order. The map is excluded from XML and JSON binding, so stored
 * values do not travel with serialized objects.
 */
package com.ibm.odm.pe.biz;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;

import javax.xml.bind.annotation.XmlTransient;

public class ObjetIBM implements Cloneable {
/****** traitement de stockage de valeurs asociees aux objets****/

	static protected SimpleDateFormat date_format = new SimpleDateFormat ("dd/MM/yyyy");
	/**
	 * Returns null for null input or for text the dd/MM/yyyy pattern cannot parse. The lock is
	 * needed because the single SimpleDateFormat is static and shared, and that class does not
	 * support concurrent use.
	 */
	static public Date parseDate (String date ) {
		if (date!=null) {
			try {
				synchronized (date_format) {
					return date_format.parse(date );
				}
			} catch (ParseException e) {
			}
		}
		return null;
	}
	/**
	 * Falls back to 0 on null or unparsable text, so a result of 0 cannot distinguish a literal
	 * "0" from bad input: "2.5" gives 2.5 and "abc" gives 0.
	 */
	public static double parseDouble (String d ) {
		if (d!=null) {
			try {
				return Double.valueOf(d);
			} catch (Exception e) {
			}
		}
		return 0;
	}
	@XmlTransient
	@JsonIgnore
	protected HashMap<String, Object> proprietes = null;
	
	@XmlTransient
	@JsonIgnore
	public HashMap<String, Object> getProprietes() {return proprietes;}
	
	public Date getDatePropriete (String nom_propriete) {
			if (proprietes==null) {
				return null;
			}
			Object v =proprietes.get(nom_propriete);
			if (v== null) {
				return null;
			}
			if (v instanceof Date) {
				return (Date) v;
			}
			return null;
	}
	public String getPropriete (String nom_propriete) {
		if (proprietes==null) {
			return null;
		}

		// The cast assumes a String, so a key set by addPropriete or setNumberPropriete, which
		// holds a Boolean or a Double, makes this throw ClassCastException where getTextPropriete
		// would return empty text.
		return (String)proprietes.get(nom_propriete);
	}
	
	public double getNumberPropriete (String nom_propriete) {
		if (proprietes==null) {
			return 0.0d;
		}
		Object v =proprietes.get(nom_propriete);
		if (v== null) {
			return 0.0d;
		}
		// Only a Double counts, which is what setNumberPropriete stores; an Integer put in through
		// setObjectPropriete reads as 0.0.
		if (v instanceof Double) {
			double d =(double )v;
			return d; 
		}
		return 0.0d;
	}
	
	/**
	 * With no map at all, or a missing key, this returns null.
	 */
	public Object getObjectPropriete (String nom_propriete) {
		if (proprietes==null) {
			return null;
		}
		Object v =proprietes.get(nom_propriete);
		return v; 
	}
	public boolean hasPropriete (String nom_propriete) {
		if (proprietes==null) {
			return false;
		}
		// A key mapped to null, for example after setTextPropriete(k, null), counts as absent.
		if (proprietes.get(nom_propriete)!= null) {
			
			return true ;
		}
		return false ;
	}
	public void addPropriete (String nom_propriete ) {
		if (proprietes==null) {
			proprietes =new HashMap<String, Object>();
		}
		// Stores Boolean.TRUE as a flag, so hasPropriete sees the key while getTextPropriete and
		// getNumberPropriete return their defaults for it.
		proprietes.put(nom_propriete,Boolean.TRUE);
	}
	public void setDatePropriete (String nom_propriete, Date  v) {
		if (proprietes==null) {
			proprietes =new HashMap<String, Object>();
		}
		proprietes.put(nom_propriete,v);
	}
	public void setTextPropriete (String nom_propriete, String  v) {
		if (proprietes==null) {
			proprietes =new HashMap<String, Object>();
		}
		proprietes.put(nom_propriete,v);
	}
	public void setObjectPropriete (String nom_propriete, Object  v) {
		if (proprietes==null) {
			proprietes =new HashMap<String, Object>();
		}
		proprietes.put(nom_propriete,v);
	}
	public void setNumberPropriete (String nom_propriete, double  v) {
		if (proprietes==null) {
			proprietes =new HashMap<String, Object>();
		}
		proprietes.put(nom_propriete,Double.valueOf(v));
	}
	public void cleanAllProprietes() {
		proprietes = null ;
	}
	public void cleanPropriete (String nom_propriete) {
		if (proprietes != null) {
			proprietes.remove(nom_propriete);
		}
	}
	
	public String getTextPropriete (String nom_propriete) {
		if (proprietes==null) {
			return "";
		}
		Object v =proprietes.get(nom_propriete);
		if (v== null) {
			return "";
		}
		if (v instanceof String) {
			return (String) v;
		}
		return "";
	}
	public boolean aUneDesProprietes (Collection <String> listeProprietes) {
		if ((listeProprietes==null)||(proprietes==null)) {
			return false;
		}
		Iterator<String> i =listeProprietes.iterator();
		while (i.hasNext()) {
			String p = i.next();
			if (hasPropriete (p)) {
				return true ;
			}
		}
		return false ;
		
	}
}
