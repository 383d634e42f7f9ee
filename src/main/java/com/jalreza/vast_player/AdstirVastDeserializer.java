/*
 * Turns a VAST XML string into a VAST object. The string is first checked for a document type
 * declaration before the root and rejected if one is found. It is then parsed into a DOM,
 * whitespace-only text nodes and comments are removed, and the VAST is built from the document's
 * first child. Any failure yields null.
 */
package com.jalreza.vast_player;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalreza.vast_player.vast.VAST;

import java.io.IOException;
import java.io.StringReader;
import java.util.regex.Pattern;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class AdstirVastDeserializer {
    // A document type declaration stands before the root element; one inside a CDATA resource
    // (an HTML page's "<!DOCTYPE html>") is not one.
    private static final Pattern DOCTYPE_IN_PROLOG =
            Pattern.compile("\\A\\uFEFF?(?:\\s|<\\?.*?\\?>|<!--.*?-->)*<!DOCTYPE", Pattern.DOTALL);

    private Document parseVastXml(@NonNull String xml)
            throws IOException, ParserConfigurationException, XPathExpressionException, SAXException {
        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
        // With coalescing off, CDATA sections stay separate from the text around them instead of
        // being merged into plain text.
        dbf.setCoalescing(false);
        dbf.setExpandEntityReferences(false);
        DocumentBuilder db = dbf.newDocumentBuilder();
        // lookingAt anchors the match at the start of the string, so only a prolog DOCTYPE is
        // rejected. The check runs before parsing, and its SAXException ends up in
        // deserializeVast's catch.
        if (DOCTYPE_IN_PROLOG.matcher(xml).lookingAt()) {
            throw new SAXException("DOCTYPE is not allowed");
        }
        Document document = db.parse(new InputSource(new StringReader(xml)));

        // ignore whitespace
        XPath xpath = XPathFactory.newInstance().newXPath();
        // Removing whitespace-only text nodes leaves elements whose children are only the
        // meaningful nodes, which keeps child positions predictable for the VAST model.
        NodeList emptyNodes =
                (NodeList) xpath.evaluate("//text()[normalize-space(.)='']",
                document, XPathConstants.NODESET);
        for (int i=0; i < emptyNodes.getLength(); i++) {
            Node emptyNode = emptyNodes.item(i);
            emptyNode.getParentNode().removeChild(emptyNode);
        }

        // ignore comment
        NodeList commentNodes =
                (NodeList) xpath.evaluate("//comment()",
                        document, XPathConstants.NODESET);
        for (int i=0; i < commentNodes.getLength(); i++) {
            Node emptyNode = commentNodes.item(i);
            emptyNode.getParentNode().removeChild(emptyNode);
        }

        return document;
    }

    @Nullable
    public VAST deserializeVast(String vast) {
        try {
            Document doc = parseVastXml(vast);
            // The root element is expected to be the document's first child node.
            return new VAST(doc.getChildNodes().item(0));
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
