/*
 * Stand-in for es.voghdev.pdfviewpager.library.util.FileUtil (the "PdfViewPager" library), which
 * no package registry reachable here serves. Only the member the app calls.
 */
package es.voghdev.pdfviewpager.library.util;

public class FileUtil {

    /**
     * The part of the URL after its last '/'.
     */
    public static String extractFileNameFromURL(String url) {
        return url.substring(url.lastIndexOf('/') + 1);
    }
}
