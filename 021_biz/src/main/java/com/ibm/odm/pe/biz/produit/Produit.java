/*
 * Base product of a banking relationship, carrying identity, owners, key dates, statistics,
 * movements and a three-level family classification as plain fields behind getters and setters.
 * When reading JSON, Jackson chooses the subclass to build from the existing "type" property,
 * matched against the eight registered names. XmlSeeAlso lists the same classes for JAXB. Owners
 * are written only as idsProprietaires, since proprietaires is excluded from XML and JSON; after
 * reading, proprietaires keeps its initial empty list until setProprietaires is called, and an id
 * can be resolved with RelationBancaire.findPersonne.
 */
package com.ibm.odm.pe.biz.produit;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.ibm.odm.pe.biz.ObjetIBM;
import com.ibm.odm.pe.biz.Personne;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlTransient;

/**
 * Makes JAXB aware of these subclasses whenever it binds a Produit.
 */
@XmlSeeAlso({ Assurance.class, AutorisationDecouvert.class, CarteBancaire.class, CompteAVue.class,
		Convention.class, Credit.class, Epargne.class, Service.class })
@JsonSubTypes({
	// Each name is the value the JSON type property must hold for that subclass to be built; the
	// default "Produit" is not among them.
	@JsonSubTypes.Type(value = Assurance.class, name = "assurance"),
	@JsonSubTypes.Type(value = AutorisationDecouvert.class, name = "autorisationDecouvert"),
	@JsonSubTypes.Type(value = CarteBancaire.class, name = "carteBancaire"),
	@JsonSubTypes.Type(value = CompteAVue.class, name = "compteAVue"),
	@JsonSubTypes.Type(value = Convention.class, name = "convention"),
	@JsonSubTypes.Type(value = Credit.class, name = "credit"),
	@JsonSubTypes.Type(value = Epargne.class, name = "epargne"),
	@JsonSubTypes.Type(value = Service.class, name = "service")
})
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.EXISTING_PROPERTY, property = "type")
public class Produit extends ObjetIBM
{

	// With EXISTING_PROPERTY, the JSON type id is this field's value: getType writes it as an
	// ordinary property, and it is read back as the discriminator.
	protected String							type					= "Produit";

	// String fields start as "", so they stay non-null unless a setter is passed null.
	protected String							id						= "";
	
	protected String							numeroCompte			= "";

	protected Collection<Personne>				proprietaires			= new ArrayList<Personne>();

	// The serialized form of the owners. Each setter replaces only its own collection, so update
	// this together with proprietaires.
	protected Collection<String>				idsProprietaires		= new ArrayList<String>();

	protected Date								dateOuverture			= null;

	protected Date								dateEcheance			= null;

	protected Date								dateCloture				= null;

	protected Collection<StatistiqueProduit>	statistiquesMensuelles	= new ArrayList<StatistiqueProduit>();

	protected StatistiqueProduit				statistique12Mois		= null;

	protected StatistiqueProduit				statistique3Mois		= null;
	
	protected Collection<Mouvement>							mouvements					= new ArrayList<Mouvement>();

	protected String							code					= "";
	
	protected String							libelle					= "";
	
	protected String							codeFamilleNiv1			= "";
	
	protected String							libelleFamilleNiv1		= "";
	
	protected String							codeFamilleNiv2			= "";
	
	protected String							libelleFamilleNiv2		= "";
	
	protected String							codeFamilleNiv3			= "";
	
	protected String							libelleFamilleNiv3		= "";
	


	// After construction, type reads "Produit" until setType or deserialization changes it.
	public Produit()
	{
		super();
		this.type = "Produit";
	}


	// required true marks the element as mandatory for JAXB and the property as required in
	// Jackson metadata. The same holds for every getter below that carries these annotations.
	@XmlElement(required = true, nillable = false)
	@JsonProperty(value = "type", required = true)
	public String getType()
	{
		return type;
	}
	

	public void setType(String type)
	{
		this.type = type;
	}

	@XmlElement(required = true, nillable = false)
	@JsonProperty(value = "id", required = true)
	public String getId()
	{
		return this.id;
	}
	

	public void setId(String identity)
	{
		this.id = identity;
	}
	
	@XmlElement(required = true, nillable = false)
	@JsonProperty(value = "numeroCompte", required = true)
	public String getNumeroCompte()
	{
		return this.numeroCompte;
	}
	

	public void setNumeroCompte(String numeroCompte)
	{
		this.numeroCompte = numeroCompte;
	}

	// Excluded from XML and JSON, so only idsProprietaires carries the owners.
	@XmlTransient
	@JsonIgnore
	public Collection<Personne> getProprietaires()
	{
		return this.proprietaires;
	}
	

	public void setProprietaires(Collection<Personne> proprietaires)
	{
		this.proprietaires = proprietaires;
	}
	

	@XmlElement(required = true, nillable = false)
	@JsonProperty(value = "idsProprietaires", required = true )
	public Collection<String> getIdsProprietaires()
	{
		return idsProprietaires;
	}


	public void setIdsProprietaires(Collection<String> idsProprietaires)
	{
		this.idsProprietaires = idsProprietaires;
	}


	// Written as a string with milliseconds and a numeric zone offset such as +0100. The same
	// pattern is used by the other two date getters and by RelationBancaire.getDateCourante.
	@XmlElement(required = true, nillable = false)
	@JsonProperty(value = "dateOuverture", required = true )
	@JsonFormat(shape=JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd'T'HH:mm:ss.SSSZ" )
	public Date getDateOuverture()
	{
		return dateOuverture;
	}
	

	public void setDateOuverture(Date dateOuverture)
	{
		this.dateOuverture = dateOuverture;
	}


	@XmlElement(required = true, nillable = false)
	@JsonProperty(value = "dateEcheance", required = true )
	@JsonFormat(shape=JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd'T'HH:mm:ss.SSSZ" )
	public Date getDateEcheance()
	{
		return dateEcheance;
	}
	

	public void setDateEcheance(Date dateEcheance)
	{
		this.dateEcheance = dateEcheance;
	}


	@XmlElement(required = true, nillable = false)
	@JsonProperty(value = "dateCloture", required = true )
	@JsonFormat(shape=JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd'T'HH:mm:ss.SSSZ" )
	public Date getDateCloture()
	{
		return dateCloture;
	}
	

	public void setDateCloture(Date dateCloture)
	{
		this.dateCloture = dateCloture;
	}
	

	// Statistics and movements carry no XML or JSON annotations, so they are bound by default
	// property rules.
	public Collection<StatistiqueProduit> getStatistiquesMensuelles()
	{
		return statistiquesMensuelles;
	}


	public void setStatistiquesMensuelles(Collection<StatistiqueProduit> statistiquesMensuelles)
	{
		this.statistiquesMensuelles = statistiquesMensuelles;
	}


	public StatistiqueProduit getStatistique12Mois()
	{
		return statistique12Mois;
	}


	public void setStatistique12Mois(StatistiqueProduit statistique12Mois)
	{
		this.statistique12Mois = statistique12Mois;
	}


	public StatistiqueProduit getStatistique3Mois()
	{
		return statistique3Mois;
	}


	public void setStatistique3Mois(StatistiqueProduit statistique3Mois)
	{
		this.statistique3Mois = statistique3Mois;
	}


	public Collection<Mouvement> getMouvements()
	{
		return mouvements;
	}


	public void setMouvements(Collection<Mouvement> mouvements)
	{
		this.mouvements = mouvements;
	}
	
	
	@XmlElement(required = true, nillable = false)
	@JsonProperty(value = "code", required = true)
	public String getCode()
	{
		return code;
	}
	

	public void setCode(String code)
	{
		this.code = code;
	}
	
	@XmlElement(required = true, nillable = false)
	@JsonProperty(value = "libelle", required = true)
	public String getLibelle()
	{
		return libelle;
	}
	

	public void setLibelle(String libelle)
	{
		this.libelle = libelle;
	}
	
	// Three code and label pairs, levels 1 to 3. Each setter changes one field only, so keep a
	// code and the label of the same level in step.
	@XmlElement(required = true, nillable = false)
	@JsonProperty(value = "codeFamilleNiv1", required = true)
	public String getCodeFamilleNiv1()
	{
		return codeFamilleNiv1;
	}
	

	public void setCodeFamilleNiv1(String codeFamilleNiv1)
	{
		this.codeFamilleNiv1 = codeFamilleNiv1;
	}
	
	@XmlElement(required = true, nillable = false)
	@JsonProperty(value = "libelleFamilleNiv1", required = true)
	public String getLibelleFamilleNiv1()
	{
		return libelleFamilleNiv1;
	}
	

	public void setLibelleFamilleNiv1(String libelleFamilleNiv1)
	{
		this.libelleFamilleNiv1 = libelleFamilleNiv1;
	}
	
	@XmlElement(required = true, nillable = false)
	@JsonProperty(value = "codeFamilleNiv2", required = true)
	public String getCodeFamilleNiv2()
	{
		return codeFamilleNiv2;
	}
	

	public void setCodeFamilleNiv2(String codeFamilleNiv2)
	{
		this.codeFamilleNiv2 = codeFamilleNiv2;
	}
	
	@XmlElement(required = true, nillable = false)
	@JsonProperty(value = "libelleFamilleNiv2", required = true)
	public String getLibelleFamilleNiv2()
	{
		return libelleFamilleNiv2;
	}
	

	public void setLibelleFamilleNiv2(String libelleFamilleNiv2)
	{
		this.libelleFamilleNiv2 = libelleFamilleNiv2;
	}
	
	@XmlElement(required = true, nillable = false)
	@JsonProperty(value = "codeFamilleNiv3", required = true)
	public String getCodeFamilleNiv3()
	{
		return codeFamilleNiv3;
	}
	

	public void setCodeFamilleNiv3(String codeFamilleNiv3)
	{
		this.codeFamilleNiv3 = codeFamilleNiv3;
	}
	
	@XmlElement(required = true, nillable = false)
	@JsonProperty(value = "libelleFamilleNiv3", required = true)
	public String getLibelleFamilleNiv3()
	{
		return libelleFamilleNiv3;
	}
	

	public void setLibelleFamilleNiv3(String libelleFamilleNiv3)
	{
		this.libelleFamilleNiv3 = libelleFamilleNiv3;
	}

}
