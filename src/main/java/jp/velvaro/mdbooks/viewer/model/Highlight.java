/*
 * PageLocator extended with a highlight's id, color, memo, creation date and numeric format.
 */
package jp.velvaro.mdbooks.viewer.model;

import androidx.annotation.Keep;

import java.util.Date;

@Keep
public interface Highlight extends PageLocator {
    String getId();

    String getColor();

    String getMemo();

    Date getCreatedDate();

    Long getFormat();

}
