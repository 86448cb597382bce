/*
 * Defines the three constants of u6c17u6e29, each read and written in JSON under the name given by
 * its JsonProperty annotation.
 */
package com.ibm.ads.samples.japanese._0x79c10x306e0x30b50x30fc0x30d30x30b9._0x30c70x30fc0x30bf;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeName;

import ilog.rules.bom.annotations.VocabularyLabel;

@JsonTypeName("気温")
@VocabularyLabel(value = "気温", locale = "ja_JP")
public enum u6c17u6e29 {

    @JsonProperty("寒い")
    寒い,
    @JsonProperty("暑い")
    暑い,
    @JsonProperty("暖かい")
    暖かい;

}
