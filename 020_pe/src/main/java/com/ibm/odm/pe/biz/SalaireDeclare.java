package com.ibm.odm.pe.biz;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.ibm.odm.pe.biz.domain.Periodicite;

import java.util.Date;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlTransient;

/**
 * Revenu déclaré d'une personne, avec sa périodicité.
 *
 */
public class SalaireDeclare extends ObjetIBM {

	/**
	 * Montant du revenu déclaré
	 */
	protected double montant = 0;

	/**
	 * Périodicité du montant du revenu
	 */
	protected Periodicite periodicite = Periodicite.AUCUN;

	/**
	 * Date de la dernière modification du montant du revenu
	 */
	protected Date dateDerniereModif = null;

	/**
	 * @return the montantMensuel
	 */
	@XmlTransient
	@JsonIgnore
	public double getMontantMensuel() {
		// Divides the amount by the number of months in the period, e.g. 1200 yearly over 12
		// months gives 100. A periodicity with zero months gives infinity or NaN.
		return montant / periodicite.getNombreMois();
	}

	/**
	 * Salaire mensuel arrondi à la dizaine
	 * 
	 * @return the montantMensuelArrondi
	 */
	@XmlTransient
	@JsonIgnore
	public double getMontantMensuelArrondi() {
		// Rounds to the nearest ten: 1234.5 gives 1230, and 1235 gives 1240, since Math.round
		// rounds halves up.
		return 10 * Math.round(getMontantMensuel() / 10);
	}

	/**
	 * @return the montant
	 */
	@XmlElement(required = true, nillable = false)
	@JsonProperty(value = "montant", required = true)
	public double getMontant() {
		return montant;
	}

	/**
	 * @param montant the montant to set
	 */
	public void setMontant(double montant) {
		this.montant = montant;
	}

	/**
	 * @return the periodicite
	 */
	public Periodicite getPeriodicite() {
		return periodicite;
	}

	/**
	 * @param periodicite the periodicite to set
	 */
	public void setPeriodicite(Periodicite periodicite) {
		this.periodicite = periodicite;
	}

	/**
	 * @return the dateDerniereModif
	 */
	@XmlElement(required = true, nillable = false)
	@JsonProperty(value = "dateDerniereModif", required = true)
	@JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd'T'HH:mm:ss.SSSZ")
	public Date getDateDerniereModif() {
		return dateDerniereModif;
	}

	/**
	 * @param dateDerniereModif the dateDerniereModif to set
	 */
	public void setDateDerniereModif(Date dateDerniereModif) {
		this.dateDerniereModif = dateDerniereModif;
	}

}
