/*
 * Builds a RelationBancaire object graph from an XML document. The constructor registers the
 * business classes that newObject may instantiate from element names. Both public loaders parse
 * with external entities and external DTD loading turned off, then hand the root to
 * loadRelationBancaire. That method loads persons first and keys them by id, then the interviews
 * that refer to persons, then products in two passes so products can refer to each other, and
 * finally automatic debits that refer to products. Products are split into open and closed lists
 * by comparing their closing date with the relation's current date.
 */
package com.ibm.odm.pe.xml;

import com.ibm.odm.pe.biz.Adresse;
import com.ibm.odm.pe.biz.Banque;
import com.ibm.odm.pe.biz.ChargeClientele;
import com.ibm.odm.pe.biz.Entretien;
import com.ibm.odm.pe.biz.Personne;
import com.ibm.odm.pe.biz.ProduitConcurrence;
import com.ibm.odm.pe.biz.RelationBancaire;
import com.ibm.odm.pe.biz.SalaireDeclare;
import com.ibm.odm.pe.biz.produit.Assurance;
import com.ibm.odm.pe.biz.produit.AutorisationDecouvert;
import com.ibm.odm.pe.biz.produit.CarteBancaire;
import com.ibm.odm.pe.biz.produit.CompteAVue;
import com.ibm.odm.pe.biz.produit.Convention;
import com.ibm.odm.pe.biz.produit.Credit;
import com.ibm.odm.pe.biz.produit.Epargne;
import com.ibm.odm.pe.biz.produit.Mouvement;
import com.ibm.odm.pe.biz.produit.PrelevementAuto;
import com.ibm.odm.pe.biz.produit.Produit;
import com.ibm.odm.pe.biz.produit.Service;
import com.ibm.odm.pe.biz.produit.StatistiqueProduit;
import com.ibm.odm.pe.biz.produit.VersementPeriodique;

import java.io.StringReader;
import java.util.HashMap;
import java.util.List;

import org.apache.log4j.Logger;
import org.jdom2.Document;
import org.jdom2.Element;
import org.jdom2.input.SAXBuilder;

public class XmlFactory extends AbstractXmlFactory {

	public Logger logger = Logger.getLogger(XmlFactory.class.getName());
	
	/**
	 * A product element whose name is not the simple name of one of these classes is reported and
	 * left out of the relation.
	 */
	public XmlFactory() {
        classes.add(Banque.class);
        classes.add(RelationBancaire.class);
        classes.add(Personne.class);
        classes.add(ProduitConcurrence.class);
        classes.add(SalaireDeclare.class);
        classes.add(Entretien.class);
        classes.add(ChargeClientele.class);
        classes.add(Adresse.class);
        classes.add(Produit.class);
        classes.add(Assurance.class);
        classes.add(AutorisationDecouvert.class);
        classes.add(CarteBancaire.class);
        classes.add(CompteAVue.class);
        classes.add(Convention.class);
        classes.add(Credit.class);
        classes.add(Epargne.class);
        classes.add(Mouvement.class);
        classes.add(StatistiqueProduit.class);
        classes.add(VersementPeriodique.class);
        classes.add(Service.class);
        classes.add(PrelevementAuto.class);
	}
	
	public RelationBancaire loadRelationBancaireFromString(String content) throws Exception {
        SAXBuilder builder = new SAXBuilder();
        // Do not resolve external entities or DTDs
        builder.setFeature("http://xml.org/sax/features/external-general-entities", false);
        builder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        builder.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
        Document doc = builder.build(new StringReader(content));
        RelationBancaire rb = loadRelationBancaire(doc.getRootElement());
        doc.detachRootElement();
		return rb;
	}
	
	public RelationBancaire loadRelationBancaireFromFile(String filename) throws Exception {
        SAXBuilder builder = new SAXBuilder();
        // Do not resolve external entities or DTDs
        builder.setFeature("http://xml.org/sax/features/external-general-entities", false);
        builder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        builder.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
        // Class.getResourceAsStream resolves the name relative to this class's package unless it
        // starts with "/", and returns null when no such resource exists.
        Document doc = builder.build(this.getClass().getResourceAsStream(filename));
        RelationBancaire rb = loadRelationBancaire(doc.getRootElement());
        doc.detachRootElement();
		return rb;
	}
	
	/**
	 * Expects "personnes", "produits" and "prelevementsAuto" children on the root, since
	 * getChildren is called on each directly.
	 */
	protected RelationBancaire loadRelationBancaire(Element element) throws Exception {
		HashMap<String,Personne> personnes = new HashMap<String,Personne>();
		HashMap<String,Produit> produits = new HashMap<String,Produit>();
		// Root scalars include dateCourante, parsed with the timestamp pattern from getDateFormat;
		// the closing-date test below depends on it.
		RelationBancaire rb = loadPrimitiveAttributes(new RelationBancaire(), element);
		for (Element elemvalues : (List<Element>)element.getChild("personnes").getChildren()) {
			Personne p = loadPersonne(elemvalues);
			rb.getPersonnes().add(p);
			// Keyed by id for later reference lookups; a repeated id replaces the earlier map
			// entry, while both persons stay in the relation's list.
			personnes.put(p.getId(), p);
		}
		// Must follow the person loop so that the "personne" reference can be resolved; an absent
		// element gives a null interview.
		rb.setEntretien(loadEntretien(element.getChild("entretien"),personnes));
		rb.setDernierEntretien(loadEntretien(element.getChild("dernierEntretien"),personnes));
		loadObjectAttribute(rb, element, "chargeClientele");
		// First pass: instantiate all products so that references between them can be resolved
		for (Element elemvalues : (List<Element>)element.getChild("produits").getChildren()) {
			Produit produit = (Produit)newObject(elemvalues);
			if (produit != null) {
				// Only the id is read in this pass; all other fields are filled in the second pass
				// once every product exists.
				produit.setId(JDomUtil.getChildText(elemvalues,"id"));
				produits.put(produit.getId(), produit);
			} else 
				System.out.println("Produit inconnu : "+elemvalues.getName());
		}
		for (Element elemvalues : (List<Element>)element.getChild("produits").getChildren()) {
			// Finds the instance created in the first pass by id, so elements skipped there as
			// unknown are skipped again here.
			Produit produit = produits.get(JDomUtil.getChildText(elemvalues,"id"));
			if (produit == null) continue;
			loadProduit(elemvalues,produit,produits,personnes);
			// A product is closed when its dateCloture is on or before dateCourante, e.g. equal
			// timestamps give compareTo 0 and count as closed; a null or later closing date keeps
			// it open.
			if (produit.getDateCloture()!=null && produit.getDateCloture().compareTo(rb.getDateCourante())<=0) {
				rb.getProduitsClotures().add(produit);
				// Owners were attached by loadProduit just above, so each owner's list mirrors the
				// relation's list.
				for (Personne p : produit.getProprietaires()) p.getProduitsClotures().add(produit);
			} else {
				rb.getProduits().add(produit);
				for (Personne p : produit.getProprietaires()) p.getProduits().add(produit);
			}
		}
		// Runs after both product passes so "porteSurCav" can be resolved against the complete
		// products map.
		for (Element elemvalues : (List<Element>)element.getChild("prelevementsAuto").getChildren()) {
			PrelevementAuto prel = loadPrimitiveAttributes(new PrelevementAuto(),elemvalues);
			loadRefAttribute(elemvalues, prel, "porteSurCav", produits);
			rb.getPrelevementsAuto().add(prel);
		}
		return rb;
	}
	
	/**
	 * Fills scalars and owners first, then the references only some product types carry, then
	 * nested statistics and movements, and finally links each movement back to its product.
	 */
	protected Produit loadProduit(Element element, Produit produit, HashMap<String,Produit> produits, HashMap<String,Personne> personnes) throws Exception {
		loadPrimitiveAttributes(produit,element);
		loadRefCollection(element, produit, "proprietaires", personnes);
		// Only these three product types carry a porteSurCav reference to another product.
		if (produit instanceof AutorisationDecouvert || produit instanceof CarteBancaire || produit instanceof Credit) loadRefAttribute(element, produit, "porteSurCav", produits);
		if (produit instanceof Convention) loadRefCollection(element, produit, "produitsAssocies", produits);
		if (produit instanceof Epargne) loadObjectAttribute(produit, element, "versementPeriodique");
		loadObjectAttribute(produit, element, "statistique12Mois");
		loadObjectAttribute(produit, element, "statistique3Mois");
		loadObjectCollection(produit, element, "statistiquesMensuelles");
		loadObjectCollection(produit, element, "mouvements");
		// Movements built by loadObjectCollection know nothing of their owner, so the
		// back-reference is set here.
		for (Mouvement mvt : produit.getMouvements()) {
			mvt.setProduit(produit);
		}
		return produit;
	}
	
	/**
	 * Persons contain no references, which is why they can be loaded before anything else.
	 */
	protected Personne loadPersonne(Element element) throws Exception {
		Personne pers = loadPrimitiveAttributes(new Personne(), element);
		loadObjectAttribute(pers, element, "adresse");
		loadObjectCollection(pers, element, "produitsConcurrence");
		loadObjectAttribute(pers, element, "salaireDeclare");
		return pers;
	}
		
	protected Entretien loadEntretien(Element element, HashMap<String,Personne> personnes) throws Exception {
		if (element!=null) {
			Entretien entretien = loadPrimitiveAttributes(new Entretien(),element);
			loadRefAttribute(element,entretien,"personne",personnes);
			return entretien;
		} else 
			return null;
	}
	
	
	/**
	 * Entretien.dateRdv and RelationBancaire.dateCourante also carry a time, with a literal 'h'
	 * between hour and minute; the class test is exact equality, so subclasses of these fall back
	 * to the default pattern.
	 */
	@Override
	protected String getDateFormat(Class<?> cls, String field_name) {
        if (cls == Entretien.class && field_name.equals("dateRdv")) return "dd/MM/yyyy-HH'h'mm";
        else if (cls == RelationBancaire.class && field_name.equals("dateCourante")) return "dd/MM/yyyy-HH'h'mm";
        else return super.getDateFormat(cls, field_name);
	}	



    public static void main(String[] args) {
        try {
            // Loaded as a class resource relative to this package, printed through toString, and
            // any exception's stack trace is printed.
            RelationBancaire rb = new XmlFactory().loadRelationBancaireFromFile("./data/RelationBancaire.xml");
            System.out.println(rb);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
	
}
