/*
 * Immutable holder for a store entry's name, title, subtitle, description and count, all assigned
 * once in the constructor.
 */
package app.model;

public final class StoreInfo {

    public final String name;
    public final String title;
    public final String subtitle;
    public final String description;
    /**
     * Boxed, so the count can be null.
     */
    public final Integer count;

    public StoreInfo(String name, String title, String subtitle, String description,
            Integer count) {
        this.name = name;
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
        this.count = count;
    }

}
