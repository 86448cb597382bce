/*
 * Exercises the bank-relationship model built from the sample XML. It covers the XmlFactory loader
 * (from file, from string and through main), the links it builds between persons, products,
 * movements and the interview, and the household queries. It also covers date arithmetic, savings
 * totals, salary normalisation, the Util helpers, the property map, enum labels and a Jackson JSON
 * round trip. Tests that mutate the graph reload the sample, so no state leaks between them. The
 * captured helper swaps System.out and System.err so tests can assert on what the code prints.
 */
package com.ibm.odm.pe;

import static org.junit.jupiter.api.Assertions.*;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.ibm.odm.pe.biz.Action;
import com.ibm.odm.pe.biz.ObjetIBM;
import com.ibm.odm.pe.biz.Personne;
import com.ibm.odm.pe.biz.RelationBancaire;
import com.ibm.odm.pe.biz.SalaireDeclare;
import com.ibm.odm.pe.biz.Util;
import com.ibm.odm.pe.biz.domain.CanalEntretien;
import com.ibm.odm.pe.biz.domain.Periodicite;
import com.ibm.odm.pe.biz.domain.RoleRb;
import com.ibm.odm.pe.biz.produit.CarteBancaire;
import com.ibm.odm.pe.biz.produit.Epargne;
import com.ibm.odm.pe.biz.produit.Mouvement;
import com.ibm.odm.pe.biz.produit.Produit;
import com.ibm.odm.pe.xml.XmlFactory;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import org.junit.jupiter.api.Test;

/** One test per job of the 020_pe library, on the shipped sample. */
class RelationBancaireTest {

	/**
	 * The relative path resolves against the working directory, so the tests must run from the
	 * project root.
	 */
	static RelationBancaire sample() throws Exception {
		return new XmlFactory().loadRelationBancaireFromFile("./data/RelationBancaire.xml");
	}

	static String sampleXml() throws Exception {
		// A relative resource name resolves inside XmlFactory's package, so the same sample must
		// also be on the classpath there.
		return new String(XmlFactory.class.getResourceAsStream("data/RelationBancaire.xml").readAllBytes(), StandardCharsets.UTF_8);
	}

	/** Runs the call with System.out and System.err captured; returns out, then err. */
	static String[] captured(Callable<?> call) throws Exception {
		// The originals are saved before the swap so the finally block can restore them even if
		// the call throws; otherwise later tests would print into a discarded buffer.
		PrintStream out = System.out, err = System.err;
		ByteArrayOutputStream o = new ByteArrayOutputStream(), e = new ByteArrayOutputStream();
		try {
			// Autoflush makes every write reach the buffer, and UTF-8 here matches the toString
			// decoding below, so accented text survives.
			System.setOut(new PrintStream(o, true, "UTF-8"));
			System.setErr(new PrintStream(e, true, "UTF-8"));
			call.call();
		} finally {
			System.setOut(out);
			System.setErr(err);
		}
		return new String[] { o.toString("UTF-8"), e.toString("UTF-8") };
	}

	@Test
	void mainLoadsTheSampleAndPrintsIt() throws Exception {
		String[] printed = captured(() -> { XmlFactory.main(new String[0]); return null; });
		// The text starts like Object's default toString, class name plus "@", so main prints the
		// loaded object; an empty err means no parse complaints.
		assertTrue(printed[0].startsWith(RelationBancaire.class.getName() + "@"), printed[0]);
		assertEquals("", printed[1]);
	}

	@Test
	void xmlStringBuildsTheGraph() throws Exception {
		RelationBancaire rb = new XmlFactory().loadRelationBancaireFromString(sampleXml());
		// Product order follows the XML order.
		assertEquals(List.of("c1", "cb1"), rb.getProduits().stream().map(Produit::getId).toList());
		// Closed products live in their own collection; the first is a savings product with
		// balance 5000 and a periodic payment of 50.
		Produit e1 = rb.getProduitsClotures().iterator().next();
		assertEquals(5000, ((Epargne) e1).getSolde());
		assertEquals(50, ((Epargne) e1).getVersementPeriodique().getMontant());
		Personne jean = rb.findPersonne("1"), marie = rb.findPersonne("2");
		assertEquals(List.of("c1", "cb1"), jean.getProduits().stream().map(Produit::getId).toList());
		assertEquals(List.of(e1), new ArrayList<>(marie.getProduitsClotures()));
		// leIemeProduit counts from 1. The card at index 2 points to the same instance as product
		// 1, so the loader links references to shared objects.
		Produit c1 = Util.leIemeProduit(1, rb.getProduits());
		assertSame(c1, ((CarteBancaire) Util.leIemeProduit(2, rb.getProduits())).getPorteSurCav());
		Mouvement mvt = c1.getMouvements().iterator().next();
		assertSame(c1, mvt.getProduit());
		assertSame(jean, rb.getEntretien().getPersonne());
		assertEquals("EDF", rb.getPrelevementsAuto().iterator().next().getNomEmetteur());
		assertEquals("75001", jean.getAdresse().getCodePostal());
	}

	@Test
	void malformedDateIsLoggedAndKeepsItsDefault() throws Exception {
		// The ISO-style date breaks the day/month/year format the loader expects.
		String xml = sampleXml().replace("<dateNaissance>20/06/1980", "<dateNaissance>1980-06-20");
		RelationBancaire[] rb = new RelationBancaire[1];
		// The one-element array carries the result out of the lambda, whose captured locals must
		// be effectively final.
		String[] printed = captured(() -> rb[0] = new XmlFactory().loadRelationBancaireFromString(xml));
		assertTrue(printed[0].contains("dateNaissance introuvable pour Personne"), printed[0]);
		// The bad date is reported on stdout and the field stays null, while the rest of the
		// person still loads.
		assertNull(rb[0].findPersonne("1").getDateNaissance());
		assertEquals("Martin", rb[0].findPersonne("1").getNom());
	}

	@Test
	void household() throws Exception {
		RelationBancaire rb = sample();
		assertEquals(List.of("1", "2"), rb.getPersonnesPrincipales().stream().map(Personne::getId).toList());
		assertTrue(rb.coupleDansRb());
		assertSame(rb.findPersonne("2"), rb.getAutrePersonnePrincipale());
		assertEquals(List.of(rb.findPersonne("3")), new ArrayList<>(rb.getEnfants()));
		assertEquals(List.of("c1", "cb1"), rb.getProduitsPersonnesPrincipales().stream().map(Produit::getId).toList());
		assertNull(rb.findPersonne(""));

		// A fresh load is needed because setEntretien mutates the graph. Without an interview,
		// only person 2 counts as main and no couple is found.
		RelationBancaire sansEntretien = sample();
		sansEntretien.setEntretien(null);
		assertFalse(sansEntretien.coupleDansRb());
		assertEquals(List.of("2"), sansEntretien.getPersonnesPrincipales().stream().map(Personne::getId).toList());
	}

	@Test
	void dates() throws Exception {
		RelationBancaire rb = sample();
		// born 20/06/1980, dateCourante 15/06/2024 10:00: the birthday is five days away
		assertEquals(43, rb.agePersonne(rb.findPersonne("1")));
		assertEquals(0, rb.agePersonne(rb.findPersonne("2")));
		Date rdv = rb.getEntretien().getDateRdv();
		// The appointment date passes with a zero-month window; a past birth date fails even with
		// a 1000-month window.
		assertTrue(rb.dateDansXMois(rdv, 0));
		assertFalse(rb.dateDansXMois(ObjetIBM.parseDate("16/08/2024"), 1));
		assertFalse(rb.dateDansXMois(rb.findPersonne("1").getDateNaissance(), 1000));
	}

	@Test
	void savingsTotals() throws Exception {
		RelationBancaire rb = sample();
		Personne jean = rb.findPersonne("1");
		// Totals are keyed by person and type. Person 1 gets 100+50+1=151, PEA gets 100+10=110,
		// and the grand total is 161. The null-person amount joins only the type and grand totals,
		// and the empty-type amount joins only the person and grand totals.
		rb.addTotalEpargne(jean, "PEA", 100);
		rb.addTotalEpargne(jean, "LA", 50);
		rb.addTotalEpargne(null, "PEA", 10);
		rb.addTotalEpargne(jean, "", 1);
		assertEquals(100, rb.getTotalEpargne(jean, "PEA"));
		assertEquals(151, rb.getTotalEpargne(jean));
		assertEquals(110, rb.getTotalEpargne("PEA"));
		assertEquals(161, rb.getTotalEpargne());
	}

	@Test
	void monthlySalary() throws Exception {
		SalaireDeclare salaire = sample().findPersonne("1").getSalaireDeclare();
		// The sample salary is already monthly, so 3000 comes back as is.
		assertEquals(3000, salaire.getMontantMensuel());
		salaire.setMontant(1234.5);
		salaire.setPeriodicite(Periodicite.PMS_MENSUELLE);
		assertEquals(1234.5, salaire.getMontantMensuel());
		// 1234.5 rounds to the nearest ten, giving 1230.
		assertEquals(1230, salaire.getMontantMensuelArrondi());
		salaire.setMontant(500);
		salaire.setPeriodicite(Periodicite.PMS_HEBDOMADAIRE);
		// A weekly 500 becomes 2170 once converted and rounded to tens.
		assertEquals(2170, salaire.getMontantMensuelArrondi());
		salaire.setPeriodicite(Periodicite.PMS_QUINZAINE);
		// A fortnightly 500 counts twice per month, giving 1000.
		assertEquals(1000, salaire.getMontantMensuel());
	}

	@Test
	void utilHelpers() throws Exception {
		RelationBancaire rb = sample();
		// An index past the end gives null instead of throwing.
		assertNull(Util.leIemeProduit(3, rb.getProduits()));
		assertTrue(Util.ontLeMemeNom(rb.getPersonnes()));
		// A double-brace anonymous subclass sets the personne field directly.
		Action action = new Action() {{ personne = rb.findPersonne("2"); }};
		// Actions without a person are skipped and repeated persons kept once.
		assertEquals(List.of(rb.findPersonne("2")), Util.toutesLesPersonnes(List.of(action, new Action(), action)));
		assertFalse(Util.contientUnePersonnePrincipale(Util.toutesLesPersonnes(List.of(action))));
		// contientUnePersonnePrincipale reads a flag set as a side effect of
		// getPersonnesPrincipales, so the result flips from false to true after this call.
		rb.getPersonnesPrincipales(); // flags the main persons
		assertTrue(Util.contientUnePersonnePrincipale(Util.toutesLesPersonnes(List.of(action))));
		List<Mouvement> mouvements = new ArrayList<>(Util.tousLesMouvements(rb.getProduits()));
		assertEquals(1, mouvements.size());
		assertEquals(List.of(Util.leIemeProduit(1, rb.getProduits())), new ArrayList<>(Util.tousLesProduitsClientDe(mouvements)));
		List<String> legende = Util.legendeStatistiqueMensuelleSurNDerniersMois(2, rb.getProduits());
		assertEquals(2, legende.size());
		// Each legend entry is a capitalised month name followed by a four-digit year.
		assertTrue(Character.isUpperCase(legende.get(0).charAt(0)) && legende.get(0).matches("\\S+ \\d{4}"), legende.toString());
	}

	@Test
	void propertyMap() {
		ObjetIBM objet = new ObjetIBM();
		assertNull(objet.getObjectPropriete("x"));
		objet.setNumberPropriete("score", 12);
		assertEquals(12.0, objet.getNumberPropriete("score"));
		// Reading a number property as text gives an empty string, not a conversion.
		assertEquals("", objet.getTextPropriete("score"));
		assertTrue(objet.aUneDesProprietes(List.of("x", "score")));
		objet.cleanPropriete("score");
		assertFalse(objet.hasPropriete("score"));
	}

	@Test
	void enumLabels() {
		assertEquals("épouse", RoleRb.EPOUSE.getLibelle());
		assertEquals("agence", CanalEntretien.CE_AGENCE.getLibelle());
		assertEquals("sms", CanalEntretien.CE_SMS.getLibelle());
		assertEquals(3, Periodicite.PMS_TRIMESTRIELLE.getNombreMois());
	}

	@Test
	void graphWritesToJsonAndReadsBack() throws Exception {
		ObjectMapper mapper = new ObjectMapper();
		String json = mapper.writeValueAsString(sample());
		// Person 1 is already written earlier in the graph, so here it appears only as its id,
		// while person 2 is written in full.
		assertTrue(json.contains("\"personnes\":[\"1\",{\"id\":\"2\""), json);
		String epargne = mapper.writeValueAsString(new Epargne());
		// The type discriminator is written exactly once, not repeated.
		assertEquals(1, epargne.split("\"type\":", -1).length - 1, epargne);
		RelationBancaire back = mapper.readValue(json, RelationBancaire.class);
		assertEquals(3, back.getPersonnes().size());
		assertEquals(2, back.getProduits().size());
		// On read, that type property restores the concrete product subclass.
		assertTrue(Util.leIemeProduit(2, back.getProduits()) instanceof CarteBancaire);
	}
}
