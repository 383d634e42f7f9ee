/*
 * Highlight value carrying page position, text, numeric format, id, color, memo and creation date.
 * Lombok's @Data supplies the getters Highlight declares plus equals and hashCode, and @Builder
 * passes all eight fields to the constructor.
 */
package jp.velvaro.mdbooks.viewer.model;

import androidx.annotation.Keep;

import java.util.Date;

import lombok.Builder;
import lombok.Data;

@Keep
@Data
@Builder
public class BaseHighlight implements Highlight {
    public Long pageIndex;
    public String pageId;
    public String text;
    public Long format;
    public String id;
    public String color;
    public String memo;
    public Date createdDate;

    public BaseHighlight(Long pageIndex, String pageId, String text, Long format, String id, String color, String memo, Date createdDate) {
        this.pageIndex = pageIndex;
        this.pageId = pageId;
        this.text = text;
        this.format = format;
        this.id = id;
        this.color = color;
        this.memo = memo;
        this.createdDate = createdDate;
    }
}
