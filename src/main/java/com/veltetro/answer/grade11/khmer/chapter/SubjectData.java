package com.veltetro.answer.grade11.khmer.chapter;

/**
 * One page of a chapter screen: the address of the page image and the label kept with it.
 */
public class SubjectData {

    private final String image;
    private final String label;

    public SubjectData(String image, String label) {
        this.image = image;
        this.label = label;
    }

    public String getImage() {
        return image;
    }

    public String getLabel() {
        return label;
    }
}
