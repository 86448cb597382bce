/*
 * Holds the two operation inputs as public fields and converts them to and from a name-keyed map.
 */
package com.ibm.ads.samples.japanese._0x79c10x306e0x30b50x30fc0x30d30x30b9._0x79c10x306e0x30e20x30c70x30eb.u79c1u306eu30e2u30c7u30eb;

import com.ibm.ads.samples.japanese._0x79c10x306e0x30b50x30fc0x30d30x30b9._0x30c70x30fc0x30bf.u5929u6c17;
import com.ibm.decision.run.impl.ConvenientInput;
import com.ibm.rules.engine.annotations.GeneratedWrapperType;
import java.util.HashMap;
import java.util.Map;

/**
 * Input of the decision operation, keyed by its parameter names.
 */
@GeneratedWrapperType
public class Input implements ConvenientInput {
  public String 名前;
  public u5929u6c17 天気;

  public void set(Map<String, Object> map) {
    if (map.containsKey("名前"))
      名前 = (String) map.get("名前");
    if (map.containsKey("天気"))
      天気 = (u5929u6c17) map.get("天気");
  }

  public Map<String, Object> asMap() {
    Map<String, Object> map = new HashMap<String, Object>();
    // Both keys are always written, null values included, so asMap followed by set restores both
    // fields.
    map.put("名前", 名前);
    map.put("天気", 天気);
    return map;
  }

  public void initExample() {
    // Fills placeholder values for trying the operation.
    名前 = "<名前>";
    天気 = new u5929u6c17(false, com.ibm.ads.samples.japanese._0x79c10x306e0x30b50x30fc0x30d30x30b9._0x30c70x30fc0x30bf.u6c17u6e29.寒い, 1000L);
  }

  public String toString() {
    return "名前 = " + 名前 + ", " + "天気 = " + 天気;
  }
}
