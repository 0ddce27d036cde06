/*
 * A plain holder that Gson fills by field name from the server's JSON: a list of entries, each
 * with three link strings.
 */
package com.live.random.videocalling.AddClass;

import java.util.ArrayList;

/**
 * The server's social links, read by Gson.
 */
public class SocialLinksResponse {

    /**
     * Stays null when the JSON has no socialLinks key, because Gson leaves missing fields unset,
     * so a caller must check before iterating.
     */
    private ArrayList<SocialLink> socialLinks;

    public ArrayList<SocialLink> getSocialLinks() {
        return socialLinks;
    }

    public static class SocialLink {
        private String twitterUrl;
        private String socialUrl2;
        private String socialUrl3;

        public String getTwitterUrl() {
            return twitterUrl;
        }

        public String getSocialUrl2() {
            return socialUrl2;
        }

        public String getSocialUrl3() {
            return socialUrl3;
        }
    }
}
