package pdf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.pdf.PdfDocument;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * Stand-in for the device's PDF writer (PdfDocument's native Skia backend), which Robolectric lacks: a shadow that a
 * test names in {@code @Config(shadows = PdfDocumentStandIn.class)}, in NATIVE graphics mode. Each page gets a raster
 * canvas of the page's size that also keeps the text drawn on it where the clip lets it show (its place and size);
 * writeTo writes those texts as a plain PDF, one page each (Helvetica, WinAnsi). Shapes and images are not written.
 */
@Implements(PdfDocument.class)
public class PdfDocumentStandIn {
    private static final Charset WIN_ANSI = Charset.forName("windows-1252");

    @RealObject private PdfDocument document;
    private final List<PageCanvas> pages = new ArrayList<>();

    @Implementation
    protected static long nativeCreateDocument() {
        // Non-zero: the document is open.
        return 1;
    }

    @Implementation
    protected PdfDocument.Page startPage(PdfDocument.PageInfo pageInfo) {
        checkOpenWithoutPage();
        PageCanvas canvas = new PageCanvas(pageInfo.getPageWidth(), pageInfo.getPageHeight());
        PdfDocument.Page page = ReflectionHelpers.callConstructor(PdfDocument.Page.class,
                ClassParameter.from(Canvas.class, canvas), ClassParameter.from(PdfDocument.PageInfo.class, pageInfo));
        ReflectionHelpers.setField(document, "mCurrentPage", page);
        pages.add(canvas);
        return page;
    }

    @Implementation
    protected void writeTo(OutputStream out) throws IOException {
        checkOpenWithoutPage();
        ByteArrayOutputStream pdf = new ByteArrayOutputStream();
        List<Integer> offsets = new ArrayList<>();
        write(pdf, "%PDF-1.4\n");
        // Objects: 1 catalog, 2 page tree, 3 font, then a page and its content stream for each page.
        StringBuilder kids = new StringBuilder();
        for (int i = 0; i < pages.size(); i++) kids.append(4 + 2 * i).append(" 0 R ");
        object(pdf, offsets, "<< /Type /Catalog /Pages 2 0 R >>");
        object(pdf, offsets, "<< /Type /Pages /Kids [" + kids + "] /Count " + pages.size() + " >>");
        object(pdf, offsets, "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica /Encoding /WinAnsiEncoding >>");
        for (int i = 0; i < pages.size(); i++) {
            PageCanvas page = pages.get(i);
            object(pdf, offsets, "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 " + page.width + " " + page.height
                    + "] /Resources << /Font << /F1 3 0 R >> >> /Contents " + (5 + 2 * i) + " 0 R >>");
            byte[] content = page.content.toString().getBytes(WIN_ANSI);
            offsets.add(pdf.size());
            write(pdf, offsets.size() + " 0 obj\n<< /Length " + content.length + " >>\nstream\n");
            pdf.write(content);
            write(pdf, "\nendstream\nendobj\n");
        }
        int xref = pdf.size();
        write(pdf, "xref\n0 " + (offsets.size() + 1) + "\n0000000000 65535 f \n");
        for (int offset : offsets) write(pdf, String.format("%010d 00000 n \n", offset));
        write(pdf, "trailer\n<< /Size " + (offsets.size() + 1) + " /Root 1 0 R >>\nstartxref\n" + xref + "\n%%EOF\n");
        pdf.writeTo(out);
    }

    private void checkOpenWithoutPage() {
        // PdfDocument's own checks.
        if ((long) ReflectionHelpers.getField(document, "mNativeDocument") == 0) throw new IllegalStateException("document is closed!");
        if (ReflectionHelpers.getField(document, "mCurrentPage") != null) throw new IllegalStateException("Current page not finished!");
    }

    private static void object(ByteArrayOutputStream pdf, List<Integer> offsets, String body) {
        offsets.add(pdf.size());
        write(pdf, offsets.size() + " 0 obj\n" + body + "\nendobj\n");
    }

    private static void write(ByteArrayOutputStream pdf, String text) {
        pdf.write(text.getBytes(WIN_ANSI), 0, text.getBytes(WIN_ANSI).length);
    }

    /** A page's canvas: draws as a raster canvas does, and keeps each text inside the clip as a PDF text operation. */
    static final class PageCanvas extends Canvas {
        final int width;
        final int height;
        final StringBuilder content = new StringBuilder();
        // Set while a draw call runs, so that an overload calling another keeps its text once.
        private boolean drawing;

        PageCanvas(int width, int height) {
            super(Bitmap.createBitmap(width, height, Bitmap.Config.ALPHA_8));
            this.width = width;
            this.height = height;
        }

        @Override
        public void drawText(char[] text, int index, int count, float x, float y, Paint paint) {
            keep(new String(text, index, count), x, y, paint);
            draw(() -> super.drawText(text, index, count, x, y, paint));
        }

        @Override
        public void drawText(String text, float x, float y, Paint paint) {
            keep(text, x, y, paint);
            draw(() -> super.drawText(text, x, y, paint));
        }

        @Override
        public void drawText(String text, int start, int end, float x, float y, Paint paint) {
            keep(text.substring(start, end), x, y, paint);
            draw(() -> super.drawText(text, start, end, x, y, paint));
        }

        @Override
        public void drawText(CharSequence text, int start, int end, float x, float y, Paint paint) {
            keep(text.subSequence(start, end).toString(), x, y, paint);
            draw(() -> super.drawText(text, start, end, x, y, paint));
        }

        @Override
        public void drawTextRun(char[] text, int index, int count, int contextIndex, int contextCount, float x, float y, boolean isRtl, Paint paint) {
            keep(new String(text, index, count), x, y, paint);
            draw(() -> super.drawTextRun(text, index, count, contextIndex, contextCount, x, y, isRtl, paint));
        }

        @Override
        public void drawTextRun(CharSequence text, int start, int end, int contextStart, int contextEnd, float x, float y, boolean isRtl, Paint paint) {
            keep(text.subSequence(start, end).toString(), x, y, paint);
            draw(() -> super.drawTextRun(text, start, end, contextStart, contextEnd, x, y, isRtl, paint));
        }

        private void draw(Runnable call) {
            boolean outer = !drawing;
            drawing = true;
            try {
                call.run();
            } finally {
                if (outer) drawing = false;
            }
        }

        private void keep(String text, float x, float y, Paint paint) {
            Rect clip = new Rect();
            // A text whose baseline lies outside the clip does not show on the page.
            if (drawing || !getClipBounds(clip) || y < clip.top || y > clip.bottom) return;
            float[] point = {x, y};
            getMatrix().mapPoints(point);
            String escaped = text.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)");
            content.append(String.format(java.util.Locale.ROOT, "BT /F1 %.1f Tf %.1f %.1f Td (%s) Tj ET\n",
                    paint.getTextSize(), point[0], height - point[1], escaped));
        }
    }
}
