/*
 * Holds the two decision inputs 名字 and 天气 as public fields. It converts them to and from a map
 * keyed by those same names, so callers can fill them field by field, from a map, or with
 * placeholder example values.
 */
package com.ibm.ads.samples.chinese._0x62110x76840x81ea0x52a80x53160x670d0x52a1._0x62110x76840x51b30x7b560x6a210x578b.u6211u7684u51b3u7b56u6a21u578b;

import com.ibm.ads.samples.chinese._0x62110x76840x81ea0x52a80x53160x670d0x52a1._0x65700x636e.u5929u6c14;
import com.ibm.decision.run.impl.ConvenientInput;
import com.ibm.rules.engine.annotations.GeneratedWrapperType;
import java.util.HashMap;
import java.util.Map;

/**
 * Input of the decision operation, keyed by its parameter names.
 */
@GeneratedWrapperType
public class Input implements ConvenientInput {
  public String 名字;
  public u5929u6c14 天气;

  /**
   * Copies only the keys that are present, so a partial map leaves the other field as it was. A
   * key that is present but mapped to null clears the field, and a value of the wrong type fails
   * with ClassCastException.
   */
  public void set(Map<String, Object> map) {
    if (map.containsKey("名字"))
      名字 = (String) map.get("名字");
    if (map.containsKey("天气"))
      天气 = (u5929u6c14) map.get("天气");
  }

  public Map<String, Object> asMap() {
    // Both keys are always written, even when a field is null, so the map always has exactly two
    // entries.
    Map<String, Object> map = new HashMap<String, Object>();
    map.put("名字", 名字);
    map.put("天气", 天气);
    return map;
  }

  public void initExample() {
    // Placeholder values for an example run; 天气 is built with the three-argument u5929u6c14
    // constructor.
    名字 = "<名字>";
    天气 = new u5929u6c14(1000L, false, com.ibm.ads.samples.chinese._0x62110x76840x81ea0x52a80x53160x670d0x52a1._0x65700x636e.u6e29u5ea6.寒冷);
  }

  public String toString() {
    return "名字 = " + 名字 + ", " + "天气 = " + 天气;
  }
}
