/*
 * Stand-in for the platform's AI pest/disease identifier, a service this machine lacks: it ranks the
 * chosen crop's library entries (seed pdLibrary) by how close the photo's average colour is to each
 * entry's sample colour, with a score from 0 to 1; when even the best scores below THRESHOLD nothing
 * is recognised.
 */
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import javax.imageio.ImageIO;

class Identifier {

    /** Scores under this are "no result". */
    static final double THRESHOLD = 0.8;
    private static final double MAX_DISTANCE = Math.sqrt(3 * 255 * 255);

    /** One ranked library entry. */
    static class Match {
        final JsonObject entry;
        final double score;

        Match(JsonObject entry, double score) {
            this.entry = entry;
            this.score = score;
        }
    }

    private final FarmServer s;

    Identifier(FarmServer s) {
        this.s = s;
    }

    /** The crop's entries (all entries when cropId is null) best first; none when the best is below THRESHOLD. */
    List<Match> rank(String cropId, byte[] photo) {
        int[] rgb = averageColour(photo);
        List<Match> matches = new ArrayList<>();
        for (JsonElement e : s.seed.getAsJsonArray("pdLibrary")) {
            JsonObject pd = e.getAsJsonObject();
            if (cropId != null && !cropId.equals(pd.get("cropId").getAsString())) continue;
            int c = Integer.parseInt(pd.get("sampleColor").getAsString().substring(1), 16);
            double d = Math.sqrt(Math.pow(rgb[0] - (c >> 16 & 0xff), 2) + Math.pow(rgb[1] - (c >> 8 & 0xff), 2)
                    + Math.pow(rgb[2] - (c & 0xff), 2));
            double score = 1 - d / MAX_DISTANCE;
            matches.add(new Match(pd, score));
        }
        matches.sort(Comparator.comparingDouble((Match m) -> m.score).reversed());
        if (!matches.isEmpty() && matches.get(0).score < THRESHOLD) matches.clear();
        return matches;
    }

    /** The photo's average red, green and blue; a refusal when the bytes are not an image. */
    static int[] averageColour(byte[] photo) {
        BufferedImage img;
        try {
            img = photo == null ? null : ImageIO.read(new ByteArrayInputStream(photo));
        } catch (IOException e) {
            img = null;
        }
        if (img == null) throw new FarmServer.ApiError(FarmServer.REFUSED, "图片无法识别");
        long r = 0, g = 0, b = 0;
        int n = img.getWidth() * img.getHeight();
        for (int y = 0; y < img.getHeight(); y++) {
            for (int x = 0; x < img.getWidth(); x++) {
                int p = img.getRGB(x, y);
                r += p >> 16 & 0xff;
                g += p >> 8 & 0xff;
                b += p & 0xff;
            }
        }
        return new int[]{(int) (r / n), (int) (g / n), (int) (b / n)};
    }
}
