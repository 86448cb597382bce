/*
 * Carries one weather forecast: a storm-alert flag, a precipitation forecast held as a nullable
 * Long, and a felt-temperature value. Jackson maps each field to a JSON property whose name is
 * capitalized and accented. Each field can be set through the three-argument constructor or
 * through its setter. The no-argument constructor leaves the flag false and the other two fields
 * null, and Jackson needs such a constructor to build instances from JSON.
 */
package com.ibm.ads.samples.french.conseil_du_jour.donnees;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeName;

@JsonTypeName("PrévisionMétéorologique")
public class Prue9visionMue9tue9orologique
{
    
    // PROPRIÉTÉS
    
    // prévision-de-tempête
    @JsonProperty("AlerteTempête")
    protected boolean _alerteTempête1;
    
    // prévision-de-précipitations
    @JsonProperty("PrévisionDesPrécipitations")
    protected Long _prévisionDesPrécipitations1;
    
    // température-ressentie
    @JsonProperty("TempératureRessentie")
    protected Tempue9ratureRessentie _températureRessentie;
    
    @JsonProperty("AlerteTempête")
    public boolean isAlerteTempête1() { return _alerteTempête1; }
    @JsonProperty("AlerteTempête") 
    public void setAlerteTempête1 (boolean alerteTempête) { 
        
        _alerteTempête1 = alerteTempête; 
    }
    
    @JsonProperty("PrévisionDesPrécipitations")
    public Long getPrévisionDesPrécipitations1() { return _prévisionDesPrécipitations1; }
    @JsonProperty("PrévisionDesPrécipitations") 
    public void setPrévisionDesPrécipitations1(Long prévisionDesPrécipitations) { 
        
        _prévisionDesPrécipitations1 = prévisionDesPrécipitations; 
    }

    @JsonProperty("TempératureRessentie")
    public Tempue9ratureRessentie getTempératureRessentie() { return _températureRessentie; }
    @JsonProperty("TempératureRessentie") 
    public void setTempératureRessentie(Tempue9ratureRessentie ressentie) { 
        
        _températureRessentie = ressentie; 
    }
    
    // CONSTRUCTEUR
    
    public Prue9visionMue9tue9orologique( boolean alerteTempête, 
                                    Long prévisionDesPrécipitations, 
                                    Tempue9ratureRessentie ressentie) {
        
        _alerteTempête1 = alerteTempête;
        _prévisionDesPrécipitations1 = prévisionDesPrécipitations;
        _températureRessentie = ressentie;
    }
        
    // CONSTRUCTEUR sans paramètre
    
    public Prue9visionMue9tue9orologique() {}
}
