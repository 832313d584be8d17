package com.belravex.stubs.server;

import com.google.gson.JsonObject;

import java.util.Map;

/** The home page's family pop-up ad (its licence key names the ad; the app shows each one until agreed). */
public final class NavHomeRoutes {
    private NavHomeRoutes() {
    }

    public static void register(StubServer s) {
        Map<String, JsonObject> ads = s.store.table("familyAds");
        // the family's pop-up ad, or none
        s.route("GET", "/app-api/product/family/popup/ads/{familyUuid}", r -> ads.get(r.param("familyUuid")));
    }

    /** Sets the family's pop-up ad: key, name, image and link. */
    public static void setAd(StubServer s, String familyUuid, String key, String name, String img, String link) {
        JsonObject ad = new JsonObject();
        ad.addProperty("productKey", key);
        ad.addProperty("licenseName", name);
        ad.addProperty("adImg", img);
        ad.addProperty("adLink", link);
        s.store.table("familyAds").put(familyUuid, ad);
    }
}
