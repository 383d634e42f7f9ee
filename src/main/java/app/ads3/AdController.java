/*
 * Contract for an ad unit: load it, show or close it by unit id, pause, resume and dispose it.
 */
package app.ads3;

public interface AdController {
    int getStatus();
    
    void show();
    void showUrl(final String adUnitId);
    void showError(final AdError2 error);
    
    void close();
    void closeUrl(final String adUnitId);
    
    void pause();
    void resume();
    
    void load();
	
	void dispose();
}
