package unnamed;

/**
 * The car: its registration number.
 */
public class Auto {

   protected String _matricula;

   /**
    * Stores the registration as given, null included.
    */
   public Auto(String matricula) {
      this._matricula = matricula;
   }

   public String getMatricula() {
      return this._matricula;
   }
}
