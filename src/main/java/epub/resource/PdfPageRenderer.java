/*
 * Decodes and draws page images for URLs that carry markers read through MarkerUtils. //ERROR:
 * makes each entry point throw with its code, //PDF: selects a page rendered from a PDF document,
 * //IMAGE: names an image file, and //VIEWPORT_SIZE: supplies a size. An image loader and a PDF
 * page loader share documentInfoCache and read their bytes through the abstract openStream, which
 * subclasses implement. readSize reports a page's size, and decodeRegion prefers a downsampled
 * full image before falling back to inherited decoding. drawRegion rescales the requested
 * rectangle into the source's own pixels and draws the clipped part.
 */
package epub.resource;

import app.log.Size2;
import app.playback.DecoderParams;
import app.pdf.layout.RegionDecoder;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.LruCache;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.exception.ImageLoadException;
import app.ui.util.DecodeOptions;
import error.PdfLoadException;

import pdf.PdfDocument;

import cache.KeyValueStore;

import imagedecode.DecoderBuilder;
import imagedecode.ImageRegionLoader;
import imagedecode.PdfDocumentLoader;
import imagedecode.TypedCache;

import java.io.IOException;
import java.io.InputStream;

import jp.welvimex.android.brdex.BitmapRegionDecoder;
import jp.welvimex.android.pdfium.BrokenDocumentException;
import jp.welvimex.android.pdfium.BrokenPageException;
import jp.welvimex.android.pdfium.InvalidPasswordException;

public abstract class PdfPageRenderer extends RegionDecoder {

    //region 文档缓存
    // 用于缓存PDF文档和页面信息，在其他图片解码器内使用相同的缓存
    public static final class PageSizeCache extends LruCache<String, Object> {

        /**
         * Weighs entries so that larger PDFs cost less: a 1-page document weighs 1000, a 10-page
         * one 100, and one of 15 or more pages 66. Any other value weighs 100.
         */
        @Override
        public final int sizeOf(final String key, final Object value) {
            int score = 10;
            if (value instanceof PdfDocument) {
                final int pages = ((PdfDocument) value).pageCount;
                // A zero-page document weighs 1001, which is more than the 1000 budget of
                // documentInfoCache, so trimming evicts it.
                if (pages == 0) return 1001;
                else if (pages > 15) score = 15;
                else score = pages;
            }
            return 1000 / score;
        }

        public PageSizeCache(final int maxSize) {
            super(maxSize);
        }
    }

    // PDF文档和页面信息缓存
    public final PageSizeCache documentInfoCache = new PageSizeCache(1000);
    //endregion

    //region 解码器初始化
    // 图片解码器
    public final ImageRegionLoader regionDecoder;
    // PDF页面解码器
    public final PdfDocumentLoader pageDecoder;
    // 图片缓存
    public final KeyValueStore<String> keyCache = new KeyValueStore<>((int) (Runtime.getRuntime().maxMemory() / 1024L / 8));

    /**
     * Builds both loaders over the same documentInfoCache, so region decoders and PDF documents
     * compete for one weighted budget. Each loader's openStream is routed to this class's abstract
     * openStream, so a subclass only supplies streams.
     */
    public PdfPageRenderer() {
        // 用于EPUB页面图片解码
        final DecoderBuilder builder = new DecoderBuilder();
        builder.fastPathEnabled = true;
        builder.bitmapCacheEnabled = true;
        builder.regionDecoderCache = new TypedCache<BitmapRegionDecoder>(documentInfoCache) {
        };
        // Decoded bitmaps go to keyCache, which is sized at one eighth of the maximum heap counted
        // in KiB.
        builder.bitmapCache = keyCache;
        regionDecoder = new ImageRegionLoader(builder) {

            // 打开文件流
            @Override
            @Nullable
            public final InputStream openStream(final @NonNull String path) throws IOException {
                return PdfPageRenderer.this.openStream(path);
            }
        };
        // 用于PDF内的页面图片解码
        final DecoderParams params = new DecoderParams();
        params.cache = new TypedCache<PdfDocument>(documentInfoCache) {
        };
        pageDecoder = new PdfDocumentLoader(params) {

            @Override
            @Nullable
            protected final InputStream openStream(final @NonNull String name) throws IOException {
                return PdfPageRenderer.this.openStream(name);
            }
        };
    }
    //endregion

    /**
     * 打开文件流
     *
     * @param url 文件URL
     */
    @Nullable
    public abstract InputStream openStream(@NonNull String url) throws IOException;

    /**
     * 将指定区域解码至位图
     */
    @Override
    public final void decodeRegion(
            final @NonNull String imageUrl, final @NonNull Rect pageArea,
            final @NonNull Bitmap target, final @Nullable DecodeOptions options
    ) throws ImageLoadException {
        // 检查是否错误文件
        final String errorValue = MarkerUtils.extractValue(imageUrl, "//ERROR:");
        // The error marker is checked first, so a URL carrying //ERROR: fails with its code even
        // if it also names a PDF or an image.
        final ErrorInfo errorInfo = errorValue == null ? null : new ErrorInfo(errorValue);
        if (errorInfo != null) throw new ImageLoadException(errorInfo.code, imageUrl, null);

        // 查找是否有原图
        final String pdfUrl = MarkerUtils.extractValue(imageUrl, "//PDF:");
        final String externalUrl = MarkerUtils.extractValue(imageUrl, "//IMAGE:");
        // The full-image shortcut needs both markers. With only one of them, or neither, decoding
        // goes straight to the inherited decodeRegion.
        if (pdfUrl != null && externalUrl != null) {
            final ImageRegionLoader loader = regionDecoder;
            try {
                final Size2 size = loader.getImageSize(externalUrl);
                final int w = size.width, h = size.height;
                final float ratioX = (float) w / pageArea.width(), ratioY = (float) h / pageArea.height();
                // The sample factor is the largest power of two not above the smaller
                // image-to-area ratio. A 4000x3000 image for a 1000x1000 area gives ratios 4 and
                // 3, so the factor is 2. An image smaller than the area keeps 1.
                float scale = Math.min(ratioX, ratioY), originalScale = 1f;
                while (originalScale * 2f <= scale) originalScale *= 2f;
                scale = originalScale;
                Bitmap originalImage;
                try {
                    // On OutOfMemoryError the decode is retried once in RGB_565, which needs half
                    // the bytes per pixel. A second failure becomes code 1, which the outer catch
                    // absorbs, so the inherited decoder still gets a try.
                    originalImage = loader.decodeBitmap(externalUrl, Bitmap.Config.ARGB_8888, (int) scale);
                } catch (final OutOfMemoryError oom) {
                    try {
                        // 尝试降低颜色精度
                        originalImage = loader.decodeBitmap(externalUrl, Bitmap.Config.RGB_565, (int) scale);
                    } catch (OutOfMemoryError oom2) {
                        throw new ImageLoadException(1, externalUrl, oom2);
                    }
                }
                final Rect from = new Rect(0, 0, originalImage.getWidth(), originalImage.getHeight());
                // The whole decoded image is stretched onto pageArea of the target, whatever size
                // the sample factor left it.
                new Canvas(target).drawBitmap(originalImage, from, pageArea, new Paint());
                return;
            } catch (final ImageLoadException e) {
                // 失败时交由父类解码
            }
        }
        // 交由父类解码
        super.decodeRegion(imageUrl, pageArea, target, options);
    }

    /**
     * 将URL指定的文件绘制至指定范围和位图
     */
    @Override
    public final void drawRegion(
            final @NonNull String path, @NonNull Rect pageArea, final @NonNull Rect clip,
            final @NonNull Bitmap canvas, final @Nullable DecodeOptions options
    ) throws ImageLoadException {
        // 检查是否错误文件
        final String errorValue = MarkerUtils.extractValue(path, "//ERROR:");
        final ErrorInfo errorInfo = errorValue == null ? null : new ErrorInfo(errorValue);
        if (errorInfo != null) throw new ImageLoadException(errorInfo.code, path, null);

        // The cached size gives the width that pageArea is expressed in. Only that width sets the
        // scale, and the scale is applied to both axes.
        final Size2 size = getCachedSize(path, options);
        final String pdfUrl = MarkerUtils.extractValue(path, "//PDF:");
        final int targetWidth = size.width;
        if (pdfUrl != null) {
            // 绘制PDF文件
            final PdfDocumentLoader loader = pageDecoder;
            final Size2 size2 = loader.getPageSize(pdfUrl);
            // Maps pageArea into the PDF page's own pixels. With a page 1000 wide and a cached
            // width of 2000, the scale is 0.5, so (0,0,800,600) becomes (0,0,400,300).
            float scale = (float) size2.width / (float) targetWidth;
            if (scale != 1f) {
                pageArea = new Rect(
                        (int) ((float) pageArea.left * scale),
                        (int) ((float) pageArea.top * scale),
                        (int) ((float) pageArea.right * scale),
                        (int) ((float) pageArea.bottom * scale)
                );
            }
            try {
                final PdfDocument pdf = loader.getDocument(pdfUrl);
                // Renders directly only into a clip-sized bitmap; otherwise renders into a scratch
                // bitmap drawn at the clip position.
                if (canvas.getWidth() == clip.width() && canvas.getHeight() == clip.height()) {
                    pdf.render(canvas, pageArea);
                } else {
                    final Bitmap drawContent = Bitmap.createBitmap(clip.width(), clip.height(), Bitmap.Config.ARGB_8888);
                    pdf.render(drawContent, pageArea);
                    new Canvas(canvas).drawBitmap(drawContent, (float) clip.left, (float) clip.top, new Paint());
                }
            } catch (final IOException e) {
                // Library failures map to fixed codes: I/O 5001, a broken document or page 5002, a
                // wrong password 5004, and memory exhaustion 1.
                throw new ImageLoadException(5001, pdfUrl, e);
            } catch (final BrokenDocumentException | BrokenPageException e) {
                throw new ImageLoadException(5002, pdfUrl, e);
            } catch (final InvalidPasswordException e) {
                throw new ImageLoadException(5004, pdfUrl, e);
            } catch (final OutOfMemoryError e) {
                throw new ImageLoadException(1, pdfUrl, e);
            }
        } else {
            // 绘制普通图片文件
            final String externalUrl = MarkerUtils.extractValue(path, "//IMAGE:");
            if (externalUrl == null) {
                // A path with neither //PDF: nor //IMAGE: has nothing to draw, so it fails with
                // code 1010.
                throw new ImageLoadException(1010, path, null);
            } else {
                final ImageRegionLoader loader = regionDecoder;
                final Size2 size2 = loader.getImageSize(externalUrl);
                // This is the same width-based rescaling as the PDF branch, measured against the
                // image's own width. The loader then decodes that region into the clip area of
                // canvas.
                float scale = (float) size2.width / (float) targetWidth;
                if (scale != 1f) {
                    pageArea = new Rect(
                            (int) ((float) pageArea.left * scale),
                            (int) ((float) pageArea.top * scale),
                            (int) ((float) pageArea.right * scale),
                            (int) ((float) pageArea.bottom * scale)
                    );
                }
                loader.decodeRegionInto(externalUrl, pageArea, clip, canvas);
            }
        }
    }

    @Nullable
    @Override
    public final Size2 readSize(final @NonNull String path) throws ImageLoadException {
        // 检查是否错误文件
        final String errorValue = MarkerUtils.extractValue(path, "//ERROR:");
        final ErrorInfo errorInfo = errorValue == null ? null : new ErrorInfo(errorValue);
        // Unlike the two drawing methods, errors here are raised as PdfLoadException, though they
        // still carry the marker's code.
        if (errorInfo != null) throw new PdfLoadException(errorInfo.code, path, null);

        final String pdfUrl = MarkerUtils.extractValue(path, "//PDF:");
        final String viewport = MarkerUtils.extractValue(path, "//VIEWPORT_SIZE:");
        Size2 viewportSize = null;
        if (viewport != null) {
            // The viewport value is "width,height". A missing comma throws
            // ArrayIndexOutOfBoundsException and a non-number throws NumberFormatException, not a
            // load exception.
            final String[] size = viewport.split(",", 2);
            viewportSize = new Size2(Integer.parseInt(size[0]), Integer.parseInt(size[1]));
        }
        if (pdfUrl != null) {
            // With VIEWPORT_SIZE:320,480, a PDF page reports 10240x15360.
            if (viewportSize != null) {
                // 视口尺寸的32倍
                return new Size2((int) (viewportSize.width * 32f), (int) (viewportSize.height * 32f));
            } else {
                // 尝试直接获取PDF内的图像尺寸
                return pageDecoder.getPageSize(pdfUrl);
            }
        } else {
            // For non-PDF paths a viewport size takes precedence, and the image file is then never
            // opened.
            if (viewportSize != null) {
                return viewportSize;
            }
            final String externalUrl = MarkerUtils.extractValue(path, "//IMAGE:");
            // Without a viewport the //IMAGE: marker is required, and its absence fails with code
            // 1010.
            if (externalUrl == null) throw new PdfLoadException(1010, path, null);
            else return regionDecoder.getImageSize(externalUrl);
        }
    }
}
