/*
 * Stand-in for es.voghdev.pdfviewpager.library.remote.DownloadFile (the "PdfViewPager" library),
 * which no package registry reachable here serves. Only the Listener the app implements.
 */
package es.voghdev.pdfviewpager.library.remote;

public interface DownloadFile {

    interface Listener {
        void onSuccess(String url, String destinationPath);

        void onFailure(Exception e);

        void onProgressUpdate(int progress, int total);
    }
}
