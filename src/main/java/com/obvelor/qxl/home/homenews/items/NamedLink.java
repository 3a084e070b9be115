/*
 * Mutable pair of two strings; BannerImageHolder uses name as the image address and does not read
 * link.
 */
package com.obvelor.qxl.home.homenews.items;

public class NamedLink {
    String name;
    String link;

    public NamedLink(String name, String link) {
        this.name = name;
        this.link = link;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
