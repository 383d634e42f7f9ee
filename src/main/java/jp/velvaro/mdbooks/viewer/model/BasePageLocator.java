/*
 * Plain page position of index, id and text. Lombok generates its accessors, equals, hashCode and
 * builder.
 */
package jp.velvaro.mdbooks.viewer.model;

import androidx.annotation.Keep;

import lombok.Builder;
import lombok.Data;

@Keep
@Data
@Builder
public class BasePageLocator implements PageLocator {

    public Long pageIndex;

    public String pageId;

    public String text;

    public BasePageLocator(Long pageIndex, String pageId, String text) {
        this.pageIndex = pageIndex;
        this.pageId = pageId;
        this.text = text;
    }
}
