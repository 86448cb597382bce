package unnamed;

/**
 * The claim: its type ("granizo", "choque", "incendio", ...).
 */
public class Siniestro {

   protected String _tipo;

   /**
    * The type is kept exactly as given, with no case change or null check.
    */
   public Siniestro(String tipo) {
      this._tipo = tipo;
   }

   public String getTipo() {
      return this._tipo;
   }
}
