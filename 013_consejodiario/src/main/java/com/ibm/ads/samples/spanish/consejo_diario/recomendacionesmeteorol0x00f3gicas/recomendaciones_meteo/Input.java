/*
 * Carries the decision's two inputs, a forecast and a name, and converts them to and from a
 * string-keyed map, with the same keys in both directions. It can also fill itself with a sample
 * forecast and a placeholder name.
 */
package com.ibm.ads.samples.spanish.consejo_diario.recomendacionesmeteorol0x00f3gicas.recomendaciones_meteo;

import com.ibm.ads.samples.spanish.consejo_diario.datos.Pronuf3sticoDelTiempo;
import com.ibm.ads.samples.spanish.consejo_diario.datos.Temperatura;
import com.ibm.decision.run.impl.ConvenientInput;

import java.util.HashMap;
import java.util.Map;

@com.ibm.rules.engine.annotations.GeneratedWrapperType
public class Input implements ConvenientInput {
  public Pronuf3sticoDelTiempo pronósticoDelTiempo;
  public String nombre;
  
  public void set(final Map<String, Object> parameters) {
    // Only keys present in the map overwrite fields; a present key with a null value sets the
    // field to null, and a value of another type throws ClassCastException.
    if (parameters.containsKey("pronósticoDelTiempo")) {
      pronósticoDelTiempo = (Pronuf3sticoDelTiempo) parameters.get("pronósticoDelTiempo");
    }
    if (parameters.containsKey("nombre")) {
      nombre = (String) parameters.get("nombre");
    }
  }
  
  public Map<String, Object> asMap() {
    Map<String, Object> map = new HashMap<String, Object>();
    // Both keys are always written, even when a value is null.
    map.put("pronósticoDelTiempo", pronósticoDelTiempo);
    map.put("nombre", nombre);
    return map;
  }
  
  public Pronuf3sticoDelTiempo createExampleOfPronósticoDelTiempo0() {
    // Sample forecast: no storm alert, a rain forecast of 1000 and the temperature caliente.
    Pronuf3sticoDelTiempo result = new Pronuf3sticoDelTiempo(); // create instance
    // Complete the XOM creation according to the signature
    result.setAlertaDeTormenta(false); // first attribute
    result.setPronósticoDeLluvia(1000l); // second attribute
    result.setTemperatura(Temperatura.caliente); // third attribute
    return result;
  }
  
  public void initExample() {
    pronósticoDelTiempo = this.createExampleOfPronósticoDelTiempo0();
    nombre = "<nombre>";
  }
  
  public String toString() {
    return new StringBuilder().append( "pronósticoDelTiempo = ").append(pronósticoDelTiempo).append( ", ").append( "nombre = ").append(nombre).toString();
  }
}
