/*
 * Parses the root of an ad response: the version attribute, its Ad children and its Error
 * children, and rejects any other child. Later work is done by visitors run over the parsed tree.
 * One picks the media file and related parts to build a video object; another validates the tree
 * and reports an error code. Each such query builds a fresh visitor and walks the whole tree
 * again.
 */
package com.jalreza.vast_player.vast;

import android.content.Context;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import com.jalreza.vast_player.AdstirVastCreativeSelectVisitor;
import com.jalreza.vast_player.AdstirVastValidateVisitor;
import com.jalreza.vast_player.AdstirVastVideo;
import com.jalreza.vast_player.VASTErrorCode;
import com.jalreza.vast_player.VastVisitor;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * The VAST element is the root of the XML response.
 */
public class VAST extends VastElement{

	private float version = -1f;

	@VastXmlAttribute(name = "version", required ={"2.0", "3.0","4.0","4.1","4.2"})
	@Keep
	private String versionStr;

	@VastXmlElement(name = "Ad", bounded = Bounded.ZERO_OR_MORE,optional = {"2.0", "3.0","4.0","4.1","4.2"})
	@Keep
	private List<Ad> ad = new ArrayList<>();

	// VASTに対するエラー通知先URL
	@VastXmlElement(name ="Error", bounded = Bounded.ZERO_OR_MORE,optional = {"2.0", "3.0","4.0","4.1","4.2"})
	@Keep
	private final List<Error> error = new ArrayList<Error>();

	public VAST() {
	}

	public VAST(Node node) throws AdstirVastElementException {
		super(node);
		Element element = (Element) node;

		versionStr = element.getAttribute("version");
		// Assigned before the child loop, so the inherited version field already holds the text
		// while the Ad and Error children are built.
		vastVersion = versionStr;

		// 判別可能な数字型に変換
		try {
			// "4.2" becomes 4.2f; a missing or non-numeric attribute throws here, and the empty
			// catch leaves version at -1.
			version = Float.parseFloat(versionStr);
		} catch (NumberFormatException e) {
		}

		// parse element
		for (int i = 0; i < element.getChildNodes().getLength(); i++) {

			Node childNode = element.getChildNodes().item(i);
			switch (childNode.getNodeName()) {
				case "Ad":
					ad.add(new Ad(this, element.getChildNodes().item(i)));
					break;
				case "Error":
					error.add(new Error(this, element.getChildNodes().item(i)));
					break;
				default:
					throw new AdstirVastElementException(getClass().getSimpleName() + " is not allow Node : "
							+ childNode.getNodeName());
			}
		}

		check(this, element);
	}

	@Override
	public void accept(VastVisitor visitor) {
		visitor.visit(this);
	}

	public List<Ad> getAd() {
		return ad;
	}

	@Nullable
	public AdstirVastVideo getAdstirVastVideo(Context context) {


		AdstirVastCreativeSelectVisitor adstirVastCreativeSelectVisitor = new AdstirVastCreativeSelectVisitor(context);
		accept(adstirVastCreativeSelectVisitor);

		// mediafileが存在しない場合は、AdstirVastVideoとしては利用できないのでnullを返す。
		if(adstirVastCreativeSelectVisitor.getMediaFile()!=null){

			// Returns an object only when the selection visitor found a media file; the ad,
			// interactive files and orientation come from the same walk.
			return new AdstirVastVideo(adstirVastCreativeSelectVisitor.getAd(),
					adstirVastCreativeSelectVisitor.getMediaFile(),
					adstirVastCreativeSelectVisitor.getInteractiveCreativeFiles(),
					adstirVastCreativeSelectVisitor.getScreenOrientation());
		}

		return null;

	}

	/**
	 * error from Ads.
	 */
	public List<Error> getAllErrors() {
		// Only Ads with an InLine part contribute, and only that part's errors; the root-level
		// Error list is not included.
		List<Error> errors = new ArrayList<>();
		for (Ad ad : getAd()) {
			if (ad.getInLine() != null) {
				errors.addAll(ad.getInLine().getError());
			}
		}
		return errors;
	}

	public List<Error> getError() {
		return error;
	}

	/**
	 * verificationにかける
	 */
	public VASTErrorCode getVASTErrorCode(){
		AdstirVastValidateVisitor vastValidateVisitor = new AdstirVastValidateVisitor();
		accept(vastValidateVisitor);
		return vastValidateVisitor.getErrorCode();
	}

	public float getVersion() {
		return version;
	}
	public String getVersionStr() {
		return versionStr;
	}

	/**
	 * True for an empty ad list, including one installed by replaceAd.
	 */
	public boolean isNoAd() {
		return ad.size() <= 0;
	}

	/**
	 * verificationの結果が有効か否かの「だけ」見たい場合に読んでね
	 */
	public boolean isValidVast(){
		AdstirVastValidateVisitor vastValidateVisitor = new AdstirVastValidateVisitor();
		accept(vastValidateVisitor);
		return vastValidateVisitor.isValid();
	}

	/**
	 * Keeps the given list itself as the Ad list, so later changes to it show through getAd and
	 * isNoAd.
	 */
	public void replaceAd(List<Ad> wrapperAdPool) {
		this.ad = wrapperAdPool;
	}


}
