/*
 * Holds one record of three values (a boolean flag, a u6c17u6e29 value and a long) that Jackson
 * reads and writes under the Japanese property names in the JsonProperty annotations.
 * VocabularyLabel gives the rule vocabulary the same ja_JP labels. Each field has a plain getter
 * and setter pair. The no-argument constructor leaves the fields at false, null and 0, so Jackson
 * can create an empty instance and fill it through the setters.
 */
package com.ibm.ads.samples.japanese._0x79c10x306e0x30b50x30fc0x30d30x30b9._0x30c70x30fc0x30bf;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeName;

import ilog.rules.bom.annotations.VocabularyLabel;

@JsonTypeName("天気")
@VocabularyLabel(value = "天気", locale = "ja_JP")
public class u5929u6c17 {

    @JsonProperty("嵐の警報")
    @VocabularyLabel(value = "嵐の警報", locale = "ja_JP")
    protected boolean _嵐の警報;
    @JsonProperty("気温")
    @VocabularyLabel(value = "気温", locale = "ja_JP")
    protected u6c17u6e29 _気温;
    @JsonProperty("雨の予報")
    @VocabularyLabel(value = "雨の予報", locale = "ja_JP")
    protected long _雨の予報;

    @JsonProperty("嵐の警報")
    @VocabularyLabel(value = "嵐の警報", locale = "ja_JP")
    public boolean is嵐の警報() {
        return this._嵐の警報;
    }

    @JsonProperty("嵐の警報")
    @VocabularyLabel(value = "嵐の警報", locale = "ja_JP")
    public void set嵐の警報(boolean value) {
        this._嵐の警報 = value;
    }

    @JsonProperty("気温")
    @VocabularyLabel(value = "気温", locale = "ja_JP")
    public u6c17u6e29 get気温() {
        return this._気温;
    }

    @JsonProperty("気温")
    @VocabularyLabel(value = "気温", locale = "ja_JP")
    public void set気温(u6c17u6e29 value) {
        this._気温 = value;
    }

    @JsonProperty("雨の予報")
    @VocabularyLabel(value = "雨の予報", locale = "ja_JP")
    public long get雨の予報() {
        return this._雨の予報;
    }

    @JsonProperty("雨の予報")
    @VocabularyLabel(value = "雨の予報", locale = "ja_JP")
    public void set雨の予報(long value) {
        this._雨の予報 = value;
    }

    /**
     * Sets all three fields in one call; the enum argument is stored without a check, so it may be
     * null.
     */
    public u5929u6c17(boolean _嵐の警報, u6c17u6e29 _気温, long _雨の予報) {
        this._嵐の警報 = _嵐の警報;
        this._気温 = _気温;
        this._雨の予報 = _雨の予報;
    }

    public u5929u6c17() {
    }

}
