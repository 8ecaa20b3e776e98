/*
 * Takes a station slug, the first path segment, from a link or from an intent's data path, and
 * returns null if parsing throws.
 */
package co.dalmeria.app_template.util;

import android.content.Intent;

import co.dalmeria.app_template.model.repository.NetworkRepository;

public final class StationUtil {

    public static String getStationSlug(Intent intent){
        // Only the path is used, so "/north/hello" loses its leading slash and gives "north". The
        // string overload strips the portal prefix and an http network-domain prefix first.
        return getStationSlug(intent.getData().getPath());
    }

    public static String getStationSlug(String url){
        try {
            String corrected = url.replace("https://portal.example/", "");
            if(NetworkRepository.getInstance().getNetwork() != null){
                corrected = corrected.replace("http://"+NetworkRepository.getInstance().getNetwork().domain+"/", "");
            }

            if(corrected.startsWith("/")){
                corrected = corrected.replaceFirst("/", "");
            }
            String[] queries = corrected.split("/");
            String slug = queries[0];

            return slug;
        }catch (Exception e){
            e.printStackTrace();
            return null;
        }
    }
}
