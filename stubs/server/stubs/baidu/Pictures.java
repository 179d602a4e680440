/*
 * Plain pixel arithmetic stands in for each image job. A caller looks up the transform in JOBS by
 * job name, passes the decoded input image and the request JSON, and gets a new image back without
 * the input being changed. The shared readers (text, number, object, decode) check request fields
 * and throw ServiceError with code 216100 or 216201 on bad input. encode turns a result into
 * base64 PNG, and similarity and mean are also usable on their own.
 */
package stubs.baidu;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.Base64;
import java.util.Map;
import java.util.function.BiFunction;
import java.util.function.IntUnaryOperator;

import javax.imageio.ImageIO;

/**
 * The image-AI stand-in's picture work: one plain transform per image job (no models), keyed by the
 * last segment of the job's path, and the helpers they share. A transform gets the decoded image
 * and the whole request, and throws {@link ServiceError} where the request is wrong.
 */
final class Pictures {

    /** An error answered in the service's form: {@code error_code} and {@code error_msg}. */
    static final class ServiceError extends RuntimeException {
        final int code;

        ServiceError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /**
     * Most entries ignore the request and apply fixed constants, such as 0.6 for dehaze, 1.5 for
     * contrast and saturation, and a doubled size for the two enhance jobs. The service's models
     * produce results that depend on image content, so a test can check here only that a job
     * returned an image of the expected size, not what it looks like.
     */
    static final Map<String, BiFunction<BufferedImage, JsonObject, BufferedImage>> JOBS = Map.ofEntries(
            // dark-channel prior with a one-pixel window, the sky taken as white
            Map.entry("dehaze", (in, req) -> channels(in, (c, p) -> (c - 0.6 * min(p)) / (1 - 0.6 * min(p) / 255))),
            Map.entry("contrast_enhance", (in, req) -> {
                double mean = meanLuma(in);
                // Contrast always stretches by the fixed factor 1.5 around the mean luma, and no
                // request field can change that strength.
                return channels(in, (c, p) -> mean + 1.5 * (c - mean));
            }),
            Map.entry("color_enhance", (in, req) -> hsb(in, hsb -> hsb[1] = Math.min(1, hsb[1] * 1.5f))),
            Map.entry("colourize", (in, req) -> recolour(in, new Color(255, 200, 140))),
            Map.entry("style_trans", (in, req) -> recolour(in, hue(text(req, "option").hashCode() % 360 / 360f))),
            Map.entry("customize_stylization", (in, req) -> recolour(in, req.has("style")
                    ? mean(decode(req.get("style"))) : hue(number(req, "style_id") / 30f))),
            Map.entry("selfie_anime", Pictures::anime),
            Map.entry("denoise", (in, req) -> filter(in, 1 + number(req, "option") / 100, false)),
            Map.entry("remove_moire", (in, req) -> filter(in, 1, true)),
            Map.entry("image_quality_enhance", (in, req) -> scale(in, in.getWidth() * 2, in.getHeight() * 2,
                    RenderingHints.VALUE_INTERPOLATION_BILINEAR)),
            Map.entry("image_definition_enhance", (in, req) -> scale(in, in.getWidth() * 2, in.getHeight() * 2,
                    RenderingHints.VALUE_INTERPOLATION_BICUBIC)),
            Map.entry("stretch_restore", (in, req) -> restoreAspect(in)),
            Map.entry("doc_repair", (in, req) -> {
                double mean = meanLuma(in);
                return pixels(in, p -> luma(p) > mean ? 0xFFFFFFFF : p);
            }),
            // coloured ink is handwriting; black print stays
            Map.entry("remove_handwriting", (in, req) -> hsb(in, hsb -> {
                if (hsb[1] > 0.35f) {
                    hsb[1] = 0;
                    hsb[2] = 1;
                }
            })),
            Map.entry("body_seg", (in, req) -> foreground(in)),
            Map.entry("inpainting", Pictures::inpaint),
            Map.entry("editattr", Pictures::edit),
            // the template blended half into the target
            Map.entry("merge", (in, req) -> {
                // The blend ignores faces: it scales the whole template to the target's size and
                // averages every pixel half and half. The service instead fits the template face
                // onto the target face, so the output here never depends on where a face is.
                BufferedImage template = scale(decode(object(req, "image_template").get("image")), in.getWidth(),
                        in.getHeight(), RenderingHints.VALUE_INTERPOLATION_BILINEAR);
                BufferedImage out = copy(in);
                for (int y = 0; y < in.getHeight(); y++) {
                    for (int x = 0; x < in.getWidth(); x++) {
                        out.setRGB(x, y, average(in.getRGB(x, y), template.getRGB(x, y)));
                    }
                }
                return out;
            }));

    private Pictures() {
    }

    /** Decodes a base64 image (line breaks allowed); 216201 where it is no image. */
    static BufferedImage decode(JsonElement base64) {
        BufferedImage image = null;
        try {
            image = base64 == null ? null : ImageIO.read(new ByteArrayInputStream(Base64.getMimeDecoder().decode(base64.getAsString())));
        } catch (IOException | IllegalArgumentException e) {
            // no image
        }
        if (image == null) {
            throw new ServiceError(216201, "image format error");
        }
        return image;
    }

    static byte[] png(BufferedImage image) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    static String encode(BufferedImage image) {
        return Base64.getEncoder().encodeToString(png(image));
    }

    static String text(JsonObject req, String key) {
        if (!req.has(key) || req.get(key).isJsonNull() || req.get(key).getAsString().isEmpty()) {
            throw new ServiceError(216100, "invalid param");
        }
        return req.get(key).getAsString();
    }

    static int number(JsonObject req, String key) {
        try {
            return Integer.parseInt(text(req, key));
        } catch (NumberFormatException e) {
            throw new ServiceError(216100, "invalid param");
        }
    }

    static JsonObject object(JsonObject req, String key) {
        if (!req.has(key) || !req.get(key).isJsonObject()) {
            throw new ServiceError(216100, "invalid param");
        }
        return req.getAsJsonObject(key);
    }

    /** Similarity in [0, 100] of two pictures, from their 8×8 thumbnails. */
    static float similarity(BufferedImage a, BufferedImage b) {
        BufferedImage x = scale(a, 8, 8, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
        BufferedImage y = scale(b, 8, 8, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
        long diff = 0;
        for (int i = 0; i < 64; i++) {
            int p = x.getRGB(i % 8, i / 8);
            int q = y.getRGB(i % 8, i / 8);
            for (int shift = 0; shift < 24; shift += 8) {
                diff += Math.abs((p >> shift & 0xFF) - (q >> shift & 0xFF));
            }
        }
        return 100f * (1 - diff / (64f * 3 * 255));
    }

    /** Mean colour of a picture. */
    static Color mean(BufferedImage in) {
        long[] sum = new long[3];
        for (int y = 0; y < in.getHeight(); y++) {
            for (int x = 0; x < in.getWidth(); x++) {
                int p = in.getRGB(x, y);
                sum[0] += p >> 16 & 0xFF;
                sum[1] += p >> 8 & 0xFF;
                sum[2] += p & 0xFF;
            }
        }
        long n = (long) in.getWidth() * in.getHeight();
        return new Color((int) (sum[0] / n), (int) (sum[1] / n), (int) (sum[2] / n));
    }

    static BufferedImage scale(BufferedImage in, int width, int height, Object interpolation) {
        BufferedImage out = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = out.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, interpolation);
        g.drawImage(in, 0, 0, width, height, null);
        g.dispose();
        return out;
    }

    static Color hue(float hue) {
        return Color.getHSBColor(hue, 0.8f, 1f);
    }

    private interface Channel {
        double apply(int channel, int pixel);
    }

    private static BufferedImage channels(BufferedImage in, Channel channel) {
        return pixels(in, p -> {
            int out = p & 0xFF000000;
            for (int shift = 0; shift < 24; shift += 8) {
                out |= (int) Math.max(0, Math.min(255, Math.round(channel.apply(p >> shift & 0xFF, p)))) << shift;
            }
            return out;
        });
    }

    private interface Hsb {
        void change(float[] hsb);
    }

    private static BufferedImage hsb(BufferedImage in, Hsb change) {
        return pixels(in, p -> {
            float[] hsb = Color.RGBtoHSB(p >> 16 & 0xFF, p >> 8 & 0xFF, p & 0xFF, null);
            change.change(hsb);
            return p & 0xFF000000 | Color.HSBtoRGB(hsb[0], hsb[1], hsb[2]) & 0xFFFFFF;
        });
    }

    private static BufferedImage pixels(BufferedImage in, IntUnaryOperator op) {
        BufferedImage out = copy(in);
        for (int y = 0; y < in.getHeight(); y++) {
            for (int x = 0; x < in.getWidth(); x++) {
                out.setRGB(x, y, op.applyAsInt(in.getRGB(x, y)));
            }
        }
        return out;
    }

    private static BufferedImage copy(BufferedImage in) {
        return scale(in, in.getWidth(), in.getHeight(), RenderingHints.VALUE_INTERPOLATION_NEAREST_NEIGHBOR);
    }

    /** The picture's lightness carried by one colour. */
    private static BufferedImage recolour(BufferedImage in, Color colour) {
        int[] rgb = {colour.getRed(), colour.getGreen(), colour.getBlue()};
        return pixels(in, p -> {
            double l = luma(p) / 255;
            return p & 0xFF000000 | (int) (rgb[0] * l) << 16 | (int) (rgb[1] * l) << 8 | (int) (rgb[2] * l);
        });
    }

    private static int min(int p) {
        return Math.min(p >> 16 & 0xFF, Math.min(p >> 8 & 0xFF, p & 0xFF));
    }

    private static double luma(int p) {
        return 0.299 * (p >> 16 & 0xFF) + 0.587 * (p >> 8 & 0xFF) + 0.114 * (p & 0xFF);
    }

    private static double meanLuma(BufferedImage in) {
        Color mean = mean(in);
        return luma(mean.getRGB());
    }

    private static int average(int p, int q) {
        int out = 0xFF000000;
        for (int shift = 0; shift < 24; shift += 8) {
            out |= ((p >> shift & 0xFF) + (q >> shift & 0xFF)) / 2 << shift;
        }
        return out;
    }

    /** Box blur, or a median filter, over a square of the given radius, per channel. */
    private static BufferedImage filter(BufferedImage in, int radius, boolean median) {
        BufferedImage out = copy(in);
        int side = 2 * radius + 1;
        int[][] window = new int[3][side * side];
        for (int y = 0; y < in.getHeight(); y++) {
            for (int x = 0; x < in.getWidth(); x++) {
                int n = 0;
                for (int dy = -radius; dy <= radius; dy++) {
                    for (int dx = -radius; dx <= radius; dx++) {
                        int p = in.getRGB(Math.max(0, Math.min(in.getWidth() - 1, x + dx)),
                                Math.max(0, Math.min(in.getHeight() - 1, y + dy)));
                        for (int c = 0; c < 3; c++) {
                            window[c][n] = p >> (16 - 8 * c) & 0xFF;
                        }
                        n++;
                    }
                }
                int pixel = in.getRGB(x, y) & 0xFF000000;
                for (int c = 0; c < 3; c++) {
                    Arrays.sort(window[c]);
                    int value = median ? window[c][n / 2] : Arrays.stream(window[c]).sum() / n;
                    pixel |= value << (16 - 8 * c);
                }
                out.setRGB(x, y, pixel);
            }
        }
        return out;
    }

    /** Squeezes the longer side so the picture takes the nearest usual aspect ratio. */
    private static BufferedImage restoreAspect(BufferedImage in) {
        double ratio = (double) in.getWidth() / in.getHeight();
        double best = 1;
        for (double usual : new double[]{1, 4 / 3.0, 3 / 4.0, 16 / 9.0, 9 / 16.0}) {
            if (Math.abs(Math.log(usual / ratio)) < Math.abs(Math.log(best / ratio))) {
                best = usual;
            }
        }
        int width = best < ratio ? (int) Math.round(in.getHeight() * best) : in.getWidth();
        int height = best > ratio ? (int) Math.round(in.getWidth() / best) : in.getHeight();
        return scale(in, width, height, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
    }

    /** Four tones a channel; type anime_mask also lays mask mask_id (1–8) over the middle. */
    private static BufferedImage anime(BufferedImage in, JsonObject req) {
        BufferedImage out = channels(in, (c, p) -> c / 64 * 85);
        if ("anime_mask".equals(text(req, "type"))) {
            int mask = number(req, "mask_id");
            if (mask < 1 || mask > 8) {
                throw new ServiceError(216100, "invalid param");
            }
            Graphics2D g = out.createGraphics();
            g.setColor(hue(mask / 8f));
            g.fillOval(in.getWidth() / 4, in.getHeight() / 4, in.getWidth() / 2, in.getHeight() / 2);
            g.dispose();
        }
        return out;
    }

    /** The foreground: pixels far from the border's mean colour; the rest turns transparent. */
    private static BufferedImage foreground(BufferedImage in) {
        int w = in.getWidth();
        int h = in.getHeight();
        BufferedImage border = new BufferedImage(2 * (w + h), 1, BufferedImage.TYPE_INT_RGB);
        for (int i = 0; i < w; i++) {
            border.setRGB(i, 0, in.getRGB(i, 0));
            border.setRGB(w + i, 0, in.getRGB(i, h - 1));
        }
        for (int i = 0; i < h; i++) {
            border.setRGB(2 * w + i, 0, in.getRGB(0, i));
            border.setRGB(2 * w + h + i, 0, in.getRGB(w - 1, i));
        }
        int background = mean(border).getRGB();
        return pixels(in, p -> distance(p, background) < 48 ? 0 : p | 0xFF000000);
    }

    private static int distance(int p, int q) {
        int d = 0;
        for (int shift = 0; shift < 24; shift += 8) {
            d = Math.max(d, Math.abs((p >> shift & 0xFF) - (q >> shift & 0xFF)));
        }
        return d;
    }

    /** Each rectangle of "rectangle" filled with the mean colour of the ring around it. */
    private static BufferedImage inpaint(BufferedImage in, JsonObject req) {
        if (!req.has("rectangle") || !req.get("rectangle").isJsonArray() || req.getAsJsonArray("rectangle").isEmpty()) {
            throw new ServiceError(216100, "invalid param");
        }
        BufferedImage out = copy(in);
        for (JsonElement element : req.getAsJsonArray("rectangle")) {
            JsonObject r = element.getAsJsonObject();
            int left = Math.max(0, number(r, "left"));
            int top = Math.max(0, number(r, "top"));
            int right = Math.min(in.getWidth(), left + number(r, "width"));
            int bottom = Math.min(in.getHeight(), top + number(r, "height"));
            int x0 = Math.max(0, left - 1);
            int y0 = Math.max(0, top - 1);
            int x1 = Math.min(in.getWidth(), right + 1);
            int y1 = Math.min(in.getHeight(), bottom + 1);
            BufferedImage ring = new BufferedImage(2 * (x1 - x0 + y1 - y0), 1, BufferedImage.TYPE_INT_RGB);
            int n = 0;
            for (int x = x0; x < x1; x++) {
                ring.setRGB(n++, 0, in.getRGB(x, y0));
                ring.setRGB(n++, 0, in.getRGB(x, y1 - 1));
            }
            for (int y = y0; y < y1; y++) {
                ring.setRGB(n++, 0, in.getRGB(x0, y));
                ring.setRGB(n++, 0, in.getRGB(x1 - 1, y));
            }
            Graphics2D g = out.createGraphics();
            g.setColor(mean(ring));
            g.fillRect(left, top, right - left, bottom - top);
            g.dispose();
        }
        return out;
    }

    /** The face changed by action_type: an age (target, in years) greys it, the others tint it. */
    private static BufferedImage edit(BufferedImage in, JsonObject req) {
        switch (text(req, "action_type")) {
            case "V2_AGE":
                // Ageing only lowers saturation and brightness in proportion to target/100,
                // clamped to 0..100. For example, a target of 40 keeps 60% of the saturation and
                // 90% of the brightness, whereas the service reshapes the face to the asked age.
                float age = Math.max(0, Math.min(100, number(req, "target"))) / 100f;
                return hsb(in, hsb -> {
                    hsb[1] *= 1 - age;
                    hsb[2] *= 1 - age / 4;
                });
            case "TO_OLD":
                return hsb(in, hsb -> hsb[1] = 0);
            case "TO_KID":
                return channels(in, (c, p) -> c + (255 - c) / 4.0);
            case "TO_FEMALE":
                return pixels(in, p -> average(p, 0xFFFF80C0));
            case "TO_MALE":
                return pixels(in, p -> average(p, 0xFF4080FF));
            default:
                throw new ServiceError(216100, "invalid param");
        }
    }
}
