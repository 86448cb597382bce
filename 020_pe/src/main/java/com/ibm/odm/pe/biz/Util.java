/*
 * Static helpers over persons, products, movements and actions: membership tests, gathering
 * products from movements and movements from products, 1-based lookup, concatenation, and French
 * month-and-year labels for recent months. The methods call none of each other except through
 * random, and the only shared state is the single Random behind it. Only some methods accept a
 * null collection, so each one's null handling must be checked before use.
 */
package com.ibm.odm.pe.biz;

import com.ibm.odm.pe.biz.produit.Epargne;
import com.ibm.odm.pe.biz.produit.Mouvement;
import com.ibm.odm.pe.biz.produit.Produit;
import com.ibm.odm.util.CollectionUtil;
import com.ibm.odm.util.functional.S;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

public class Util {
	final static Random random = new Random();

	/**
	 * Returns a value from 0 inclusive up to max exclusive; java.util.Random throws
	 * IllegalArgumentException when max is zero or below.
	 */
	public static int random(int max) {
		int rdm = random.nextInt(max);
		return rdm;
	}

	/**
	 * True as soon as any element of personnes is also in une_des_personnes, matched by equals; an
	 * empty personnes gives false.
	 */
	public static boolean auMoinsUneDespersonnesEstParmiPersonnes(Collection<Personne> personnes, Collection<Personne> une_des_personnes) {
		for (Personne personne : personnes)
			if (une_des_personnes.contains(personne))
				return true;
		return false;
	}

	public static boolean contientUnePersonnePrincipale(Collection<Personne> personnes) {
		for (Personne p : personnes)
			if (p.getIsPersonnePrincipale())
				return true;
		return false;
	}

	/**
	 * The HashSet keeps a product reached by several movements only once; a null input yields an
	 * empty set.
	 */
	public static Collection<Produit> tousLesProduitsClientDe(Collection<Mouvement> mouvements) {
		HashSet<Produit> res = new HashSet<Produit>();
		if (mouvements != null) {
			for (Mouvement mouvement : mouvements)
				res.add(mouvement.getProduit());
		}
		return res;
	}

	/**
	 * Keeps first-seen order and skips movements already listed, but each check scans the whole
	 * list, so cost grows quadratically with the number of movements.
	 */
	public static Collection<Mouvement> tousLesMouvements(Collection<Produit> produitsClients) {
		Collection<Mouvement> listeMouvements = new ArrayList<Mouvement>();
		if (produitsClients != null) {
			for (Produit pc : produitsClients)
				for (Mouvement mvt : pc.getMouvements())
					if (listeMouvements.contains(mvt) == false)
						listeMouvements.add(mvt);
		}
		return listeMouvements;
	}

	/**
	 * i is 1-based: with three products, i=1 gives the first and i=3 the last, while 0, 4, or a
	 * null or empty collection give null.
	 */
	public static Produit leIemeProduit(int i, Collection<Produit> produits) {
		if (produits == null || produits.isEmpty() || i <= 0 || i > produits.size())
			return null;
		else
			return (Produit) CollectionUtil.get(i - 1, produits);
	}

	public static Epargne leIemeProduitEpargne(int i, Collection<Epargne> epargnes) {
		if (epargnes == null || epargnes.isEmpty() || i <= 0 || i > epargnes.size())
			return null;
		else
			return (Epargne) CollectionUtil.get(i - 1, epargnes);
	}

	/**
	 * Duplicates are kept, and a null argument makes addAll fail.
	 */
	public static Collection<Produit> concatProduits(Collection<Produit> produits_1, Collection<Produit> produits_2) {
		Collection<Produit> res = new ArrayList<Produit>();
		res.addAll(produits_1);
		res.addAll(produits_2);
		return res;
	}

	/**
	 * Counts distinct names, so an empty collection or one whose names all match gives true.
	 */
	public static boolean ontLeMemeNom(Collection<Personne> personnes) {
		HashSet<String> noms = new HashSet<>();
		for (Personne personne : personnes)
			noms.add(personne.getNom());
		if (noms.size() <= 1)
			return true;
		else
			return false;
	}

	/**
	 * Actions without a person are skipped, and each person is listed once, in the order of their
	 * first action.
	 */
	public static Collection<Personne> toutesLesPersonnes(Collection<Action> actions) {
		ArrayList<Personne> personnes = new ArrayList<Personne>();
		for (Action a : actions)
			if (a.getPersonne() != null && !personnes.contains(a.getPersonne()))
				personnes.add(a.getPersonne());
		return personnes;
	}

	public static List<Double> valeursStatistiqueMensuelleSurNDerniersMois(String typeStat, int nbMois,
			Collection<? extends Produit> produits) {
		// TODO valeurs aléatoires en attendant l'implémentation
		return IntStream.range(0, nbMois).mapToObj(i -> 1000.0 + Util.random(1000)).collect(Collectors.toList());
	}

	public static List<String> legendeStatistiqueMensuelleSurNDerniersMois(int nbMois,
			Collection<? extends Produit> produits) {
		DateTimeFormatter month = DateTimeFormatter.ofPattern("MMM").withLocale(Locale.FRANCE);
		DateTimeFormatter year = DateTimeFormatter.ofPattern("yyyy").withLocale(Locale.FRANCE);
		// Entry 0 is the current month and each later entry goes back one month; for example,
		// nbMois=2 gives this month then the previous one, each as a capitalized French short
		// month name, a space and a four-digit year.
		return IntStream.range(0, nbMois).mapToObj(i -> LocalDate.now().minusMonths(i)).map(
				d -> new StringBuilder(S.CAPITALIZE(month.format(d))).append(" ").append(year.format(d)).toString())
				.collect(Collectors.toList());
	}

}
