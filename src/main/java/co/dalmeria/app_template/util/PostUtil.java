/*
 * Builds web links for posts, events, movies, coupons and classifieds, pulls slugs back out of
 * incoming links, and wraps post HTML in a full page for display. Each link builder returns null
 * until NetworkRepository has a network loaded, and every link starts from the same fixed portal
 * host. The slug parsers undo that layout, while formatPostBody rewrites image sources and takes
 * its link color from ThemeUtil.
 */
package co.dalmeria.app_template.util;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import co.dalmeria.app_template.model.entity.Classified;
import co.dalmeria.app_template.model.entity.Coupon;
import co.dalmeria.app_template.model.entity.Movie;
import co.dalmeria.app_template.model.entity.Network;
import co.dalmeria.app_template.model.entity.Post;
import co.dalmeria.app_template.model.entity.Station;
import co.dalmeria.app_template.model.repository.NetworkRepository;
import co.dalmeria.app_template.model.repository.StationRepository;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

public final class PostUtil {

    public static String getPostUrl(Post post){
        Network network = NetworkRepository.getInstance().getNetwork();
        Station station = StationRepository.getInstance().getStationById(post.stationId);
        if(network != null && station != null){
            return String.format("%s%s%s/%s", "https://portal.example", TextUtils.isEmpty(station.slug)?"":"/", station.slug, post.slug);
        } else {
            return null;
        }
    }

    public static String getEventUrl(Post post){
        Network network = NetworkRepository.getInstance().getNetwork();
        if(network != null){
            return String.format("%s/%s/%s/%s", "https://portal.example", network.stationScheduleName, "events", post.slug);
        } else {
            return null;
        }
    }

    public static String getMovieUrl(Movie movie){
        Network network = NetworkRepository.getInstance().getNetwork();
        if(network != null){
            // Uri.encode percent-encodes the title, so "Toy Story" becomes Toy%20Story in the last
            // segment, after the network's stationScheduleName and a fixed cinema segment.
            return String.format("%s/%s/%s/%s", "https://portal.example", network.stationScheduleName, "cinema", Uri.encode(movie.title));
        } else {
            return null;
        }
    }

    public static String getCouponUrl(Coupon coupon) {
        Network network = NetworkRepository.getInstance().getNetwork();
        if(network != null){
            // Coupon and classified links use fixed paths that do not depend on the network, which
            // is only checked for null.
            return String.format("%s/%s/%s", "https://portal.example", "temaqui/cupom", coupon.slug);
        } else {
            return null;
        }
    }

    public static String getClassifiedUrl(Classified classified) {
        Network network = NetworkRepository.getInstance().getNetwork();
        if(network != null){
            return String.format("%s/%s/%s", "https://portal.example", "temaqui/lista", classified.slug);
        } else {
            return null;
        }
    }

    public static String getPostSlug(Intent intent){
        // Rebuilds the link from scheme, host and path only, so any query or fragment is dropped
        // before parsing; the intent must carry a data URI.
        return getPostSlug(intent.getData().getScheme()+"://"+intent.getData().getHost()+intent.getData().getPath(), false);
    }

    public static String getEventSlug(Intent intent){
        return getPostSlug(intent.getData().getScheme()+"://"+intent.getData().getHost()+intent.getData().getPath(), true);
    }

    public static String getPostSlug(String url, boolean isEvent){
        // Plain http links are upgraded first so the https prefix checks below also match them.
        url = url.replaceAll("http:", "https:");
        if(!TextUtils.isEmpty(url) && !url.contains("https://portal.example")) {
            return null;
        }

        try {
            url = url.replace("https://portal.example/", "");
            // When no network is loaded this lookup throws inside the try, so the method returns
            // null.
            url = url.replace("https://"+NetworkRepository.getInstance().getNetwork().domain+"/", "");

            if(url.startsWith("/")){
                url = url.replaceFirst("/", "");
            }

            String[] queries = url.split("/");

            String slug;
            if(isEvent) {
                slug = queries[2];
            } else {
                slug = queries[1];
            }

            return slug;
        }catch (Exception e){
            e.printStackTrace();
            return null;
        }
    }

    public static String formatPostBody(String html, String stackTrackedJs) {
        if (!TextUtils.isEmpty(html)) {
            Document doc = Jsoup.parseBodyFragment(html);
            doc.outputSettings().prettyPrint(false);
            // Image sources starting with /api/ become absolute portal URLs, and fixUrl then turns
            // protocol-relative sources into https ones.
            html = html.replaceAll("src=\"/api/", "src=\"https://portal.example/api/");

            html = fixUrl(html);

            // Links use the primary color when it is dark; otherwise getToolbarTextColor returns
            // the accent color. The footer appears only for non-null stackTrackedJs. The scripts
            // open images on click, track taps on embedded iframes, and strip the first iframe's
            // inline style on load.
            html = "<!DOCTYPE html><html><head>" + "<meta charset='utf-8'/>"+
                    "<link type='text/css' rel='stylesheet' href='https://fonts.googleapis.com/css?family=Roboto+Slab'></link>" +
                    "<link type='text/css' rel='stylesheet' href='css/normalize.css'></link>" +
                    "<link type='text/css' rel='stylesheet' href='css/post.css'></link>" +
                    "<style>.xarx-btn-primary a{ color: #FFF !important} a, a:hover, a:visited, a:link, a:active {color: "+
                    Util.getHexColor(ThemeUtil.isDarkColor(ThemeUtil.getPrimaryColor())?ThemeUtil.getPrimaryColor():ThemeUtil.getToolbarTextColor())+
                    ";}</style></head>" +
                    "<body><article>" + html + "</article>"+
                    (stackTrackedJs != null ? "<hr><footer>"+stackTrackedJs+"</footer>":"") +
                    "<script type=\"text/javascript\" src=\"https://cdn.example/wp-includes/js/jquery/jquery.js\"></script>" +
                    "<script type='text/javascript' src='js/jquery.iframetracker.js'></script>" +
                    "<script type=\"text/javascript\">onload = function(){var iframe = document.getElementsByTagName(\"iframe\")[0];iframe.removeAttribute(\"style\");}</script>" +
                    "<script>$(function(){    $('img').click(function(){ window.open($(this).attr('src')); });   $('iframe.wp-embedded-content').iframeTracker({ blurCallback: function(){ window.open($('blockquote.wp-embedded-content a').attr('href')); } });   $('iframe.wp-embedded-content').removeAttr('style');   $('a.e-widget').removeClass('no-button');   $('blockquote.wp-embedded-content').css('display', 'none');   $('.slideshow .slideshow__wrapper').slick({       dots: true,       arrows: true,       infinite: false,       speed: 300   });});</script>"
                   + "</body></html>";

            return html;
        } else {
            // Null or empty input gives an empty string, not an empty page.
            return "";
        }
    }

    private static String fixUrl(String url) {
        return url.replace("src=\"//", "src=\"https://");
    }
}
