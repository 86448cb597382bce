package unnamed;

/**
 * The garage: its security level (0, 1 or 2).
 */
public class Taller {

   protected int _nivel_seguridad;

   /**
    * The level is not checked against 0 to 2, so any int is kept.
    */
   public Taller(int nivel_seguridad) {
      this._nivel_seguridad = nivel_seguridad;
   }

   public int getNivel_seguridad() {
      return this._nivel_seguridad;
   }
}
