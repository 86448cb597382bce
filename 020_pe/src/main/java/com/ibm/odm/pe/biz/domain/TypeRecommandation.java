/*
 * Enumerates the recommendation categories: contact data, family and projects, savings, services,
 * insurance, credit and client scoring, ending with Inconnu.
 */
package com.ibm.odm.pe.biz.domain;

public enum TypeRecommandation {
  justificatif,
  MIF,
  telephone,
  mail,
  enfants,
  projets,
  proprietaire,
  echeanceProduit,
  epargneEnfant,
  epargneAdulte,
  services,
  eReleve,
  bam,
  carteBancaire,
  assuranceSante,
  assurancePersonne,
  assuranceAuto,
  assuranceHabitat,
  assuranceAutre,
  protectionJuridique,
  assuranceObsque,
  creditConsommationScorePPA,
  credit,
  attitudeClient,
  scoreClient,
  Inconnu;
}
