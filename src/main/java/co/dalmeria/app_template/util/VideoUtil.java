/*
 * Finds embedded video links and rewrites them: HTML iframes pointing at YouTube or Vimeo are
 * swapped for a linked thumbnail built from an ID taken out by string matching and regular
 * expressions. The is* checks wrap the ID extractors, and the thumbnail builders try YouTube
 * playlist, YouTube video and Vimeo in that order. getVimeoVideoFileUrl makes a blocking call
 * through Util's shared HTTP client to resolve a playable file URL, and isYoutubeAvailable reports
 * whether the device can play YouTube.
 */
package co.dalmeria.app_template.util;

import co.dalmeria.app_template.Config;
import android.content.Context;
import android.text.TextUtils;

import com.google.android.youtube.player.YouTubeApiServiceUtil;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubeIntents;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

public class VideoUtil {

    /**
     * select() returns a list built before the loop, so inserting and removing nodes does not
     * disturb the iteration; iframes without a thumbnail stay as they are. The play icon path is
     * relative, and the result is the body's HTML without its body tags.
     */
    public static String replaceVideoIframeToThumbnail(String html) {
        Document document = Jsoup.parse(html);

        for (Element iframe : document.select("iframe")) {
            String videoUrl = iframe.attr("src");
            String videoThumb = getVideoMediumThumbnailURL(videoUrl);
            if (!TextUtils.isEmpty(videoThumb)) {
                String html2 = "<a href=\"" + videoUrl + "\">" +
                        "<div class=\"video-thumbnail-container\">\n" +
                        "<img class=\"video-thumbnail\" src=\"" + videoThumb + "\">\n" +
                        "<img class=\"ic-play\" src=\"img/play.png\">\n" +
                        "</div>" +
                        "</a>";
                iframe.before(html2);
                iframe.remove();
            }
        }
        html = document.body().toString();
        html = html.replace("<body>", "");
        html = html.replace("</body>", "");
        return html;
    }

    /**
     * Any URL with a "list=" or "vi/" marker that yields a non-empty ID counts, so thumbnail URLs
     * count too.
     */
    public static boolean isYoutubePlaylist(String urlyoutube) {
        return !TextUtils.isEmpty(urlyoutube)
                && !TextUtils.isEmpty(getYoutubePlaylistId(urlyoutube));
    }

    public static boolean isYoutubeVideo(String url) {
        return !TextUtils.isEmpty(url) && !TextUtils.isEmpty(getYoutubeVideoId(url));
    }

    /**
     * A plain substring test on the host name; no ID is checked.
     */
    public static boolean isVimeoVideo(String url) {
        return !TextUtils.isEmpty(url)
                && (url.contains("vimeo.com") || url.contains("vimeocdn"));
    }

    public static String getYoutubePlaylistId(String urlyoutube) {
        String playListID = "";
        try {
            // Takes the text after "list=", or after "vi/", up to the next "/" or "&": ".../vi/abc/0.jpg"
            // gives "abc". Gives "" when neither marker is present, and null on an exception.
            if (urlyoutube.contains("list=")) {
                playListID = urlyoutube.substring(urlyoutube.indexOf("list="));
                playListID = playListID.replace("list=", "");
            } else if (urlyoutube.contains("vi/")) {
                playListID = urlyoutube.substring(urlyoutube.indexOf("vi/"));
                playListID = playListID.replace("vi/", "");
            }
            if (playListID.contains("/"))
                playListID = playListID.substring(0, playListID.indexOf('/'));
            if (playListID.contains("&"))
                playListID = playListID.substring(0, playListID.indexOf('&'));
        } catch (Exception e) {
            e.printStackTrace();
            playListID = null;
        }
        return playListID;
    }

    public static String getYoutubeVideoId(String url) {
        String videoId = null;
        String regex = ".*(?:youtu.be\\/|v\\/|vi\\/|u\\/\\w\\/|embed\\/|watch\\?v=)([^#\\&\\?]*).*";
        Pattern compiledPattern = Pattern.compile(regex);
        Matcher matcher = compiledPattern.matcher(url);
        if (matcher.matches()) {
            videoId = matcher.group(1);
        }
        if (videoId != null) {
            try {
                if (videoId.length() > 11) videoId = videoId.substring(0, 11);
            } catch (Exception e) {
                e.printStackTrace();
                videoId = null;
            }
        }
        return videoId;
    }

    public static String getVimeoVideoId(String url) {
        String videoId = null;
        if (url.contains("vimeocdn")) {
            try {
                url = url
                        .replace("https", "")
                        .replace("http", "")
                        .replace("://i.vimeocdn.com/video/", "");
                String[] split = url.split("_");
                videoId = split[0];
            } catch (Exception e) {
                e.printStackTrace();
                e.printStackTrace();
            }
        } else {
            if (!url.startsWith("http")) {
                url = "http:" + url;
            }
            if (url.contains("player.")) {
                url = url.replace("player.", "");
            }
            String regEx =
                    "(?:<iframe [^>]*src=\")?" +
                            "(?:https?:\\/\\/(?:[\\w]+\\.)*vimeo\\.com(?:[\\/\\w:]*(?:\\/videos)?)?\\/([0-9]+)" +
                            "[^\\s]*)\"?(?:[^>]*><\\/iframe>)?(?:<p>.*<\\/p>)?";
            Pattern compiledPattern = Pattern.compile(regEx);
            Matcher matcher = compiledPattern.matcher(url);
            if (matcher.matches()) {
                videoId = matcher.group(1);
            }
        }
        return videoId;
    }

    /**
     * Checks YouTube before Vimeo and gives null for anything else.
     */
    public static String getVideoSmallThumbnailURL(String url) {
        if (isYoutubeVideo(url)) {
            return String.format("http://i.ytimg.com/vi/%s/default.jpg", getYoutubeVideoId(url));
        } else if (isVimeoVideo(url)) {
            return String.format("https://i.vimeocdn.com/video/%s_295x166.webp", getVimeoVideoId(url));
        }
        return null;
    }

    public static String getVideoMediumThumbnailURL(String url) {
        // A URL carrying "list=" skips the playlist check and is thumbnailed by its video ID, if any.
        if (isYoutubePlaylist(url) && !url.contains("list="))
            return String.format("http://i.ytimg.com/vi/%s/mqdefault.jpg", getYoutubePlaylistId(url));
        else if (isYoutubeVideo(url))
            return String.format("http://i.ytimg.com/vi/%s/mqdefault.jpg", getYoutubeVideoId(url));
        else if (isVimeoVideo(url))
            return String.format("https://i.vimeocdn.com/video/%s_640.webp", getVimeoVideoId(url));
        // A null result makes replaceVideoIframeToThumbnail leave the iframe in place.
        return null;
    }

    /**
     * Builds the config endpoint from Config.VIMEO_URL and the extracted ID, then reads
     * request.files.progressive[0].url from the JSON reply. execute() blocks, so this must run off
     * the main thread. A non-2xx reply, a missing key, an empty progressive array or an I/O error
     * gives null.
     */
    public static String getVimeoVideoFileUrl(String videoURL) {
        String apiUrl = String.format("%s/video/%s/config", Config.VIMEO_URL, VideoUtil.getVimeoVideoId(videoURL));
        Request request = new Request.Builder()
                .url(apiUrl)
                .get()
                .build();
        try {
            Response response = Util.getHttpClient().newCall(request).execute();
            if (response.isSuccessful()) {
                JSONObject json = new JSONObject(response.body().string());
                return json.getJSONObject("request")
                        .getJSONObject("files")
                        .getJSONArray("progressive")
                        .getJSONObject(0)
                        .getString("url");
            } else {
                // Closing the unread body releases the connection back to the client.
                response.body().close();
                return null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * True when the YouTube app is installed or the YouTube API service reports SUCCESS.
     */
    public static boolean isYoutubeAvailable(Context context) {
        return YouTubeIntents.isYouTubeInstalled(context)
                || (YouTubeApiServiceUtil.isYouTubeApiServiceAvailable(context) == YouTubeInitializationResult.SUCCESS);
    }
}
