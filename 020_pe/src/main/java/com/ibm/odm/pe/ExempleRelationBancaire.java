/*
 * Loads one banking relationship, adds each owner's savings balances into it, then prints a line
 * per person, a household summary and the whole object graph as JSON; every savings total is added
 * before anything is printed.
 */
package com.ibm.odm.pe;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.ibm.odm.pe.biz.Personne;
import com.ibm.odm.pe.biz.RelationBancaire;
import com.ibm.odm.pe.biz.Util;
import com.ibm.odm.pe.biz.produit.Epargne;
import com.ibm.odm.pe.biz.produit.Produit;
import com.ibm.odm.pe.xml.XmlFactory;

import java.nio.file.Files;
import java.nio.file.Path;

/**
 * Example: loads a banking relationship (the shipped sample, or the XML file given as argument),
 * prints its household, ages, monthly salaries and savings totals, then the graph as JSON.
 */
public class ExempleRelationBancaire {

	public static void main(String[] args) throws Exception {
		XmlFactory factory = new XmlFactory();
		// With an argument, that XML file is read whole as UTF-8 text and parsed from the string;
		// without one, the sample file is loaded.
		RelationBancaire rb = args.length > 0 ? factory.loadRelationBancaireFromString(Files.readString(Path.of(args[0])))
				: factory.loadRelationBancaireFromFile("data/RelationBancaire.xml");
		// Closed products count as well, and a savings product with two owners adds its full
		// balance to each of them, not half; other product types are skipped.
		for (Produit produit : Util.concatProduits(rb.getProduits(), rb.getProduitsClotures()))
			for (Personne p : produit.getProprietaires())
				if (produit instanceof Epargne)
					rb.addTotalEpargne(p, produit.getType(), ((Epargne) produit).getSolde());
		// A person with no declared salary prints a monthly salary of 0.
		for (Personne p : rb.getPersonnes())
			System.out.println(p.getPrenom() + " " + p.getNom() + ": principale=" + rb.getPersonnesPrincipales().contains(p)
					+ ", age=" + rb.agePersonne(p)
					+ ", salaire mensuel=" + (p.getSalaireDeclare() == null ? 0 : p.getSalaireDeclare().getMontantMensuelArrondi())
					+ ", epargne=" + rb.getTotalEpargne(p));
		System.out.println("couple=" + rb.coupleDansRb() + ", enfants=" + rb.getEnfants().size() + ", epargne totale=" + rb.getTotalEpargne());
		System.out.println(new ObjectMapper().writerWithDefaultPrettyPrinter().writeValueAsString(rb));
	}
}
