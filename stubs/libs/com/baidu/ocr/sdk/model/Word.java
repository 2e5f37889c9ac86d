// Stand-in for Baidu OCR's Word (not served by any registry): one recognised text field.
package com.baidu.ocr.sdk.model;

public class Word {

    private String words;

    public Word(String words) {
        this.words = words;
    }

    public String getWords() {
        return words;
    }
}
