/*
 * Builds one in-memory DOM from the app manifest and changes it in place. An index of application
 * children keyed by tag and absolute name, and a set of permission names, are first filled from
 * the app. They are then checked and updated for each library in argument order, so the first
 * manifest to declare a name wins. After the last library, tools-namespace attributes are removed
 * from the whole tree. The DOM is then serialized with indentation to a string, and the
 * placeholder is replaced a second time in that text before writing.
 */
import java.io.File;
import java.util.HashMap;
import java.util.Map;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Minimal manifest merge for Robolectric (not AGP's merger): copies the <application> children
 * (activity, activity-alias, service, receiver, provider, meta-data) and <uses-permission> of every
 * library manifest into the app manifest. A component already present (same android:name) gets the
 * library's missing <meta-data> children (this is what Firebase's ComponentDiscoveryService needs).
 * ${applicationId} is replaced by the app package.
 * Usage: java MergeManifests.java <app manifest> <out> <lib manifest>...
 */
public class MergeManifests {
    /**
     * Every android:name lookup uses this namespace URI, so it only matches because the parser is
     * made namespace-aware below.
     */
    static final String ANDROID = "http://schemas.android.com/apk/res/android";

    public static void main(String[] args) throws Exception {
        DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
        // Without namespace awareness, getAttributeNS would not find prefixed android: attributes,
        // and every name, key and permission would be empty.
        f.setNamespaceAware(true);
        // args[0] is the app manifest, args[1] the output path, and args[2] onward the library
        // manifests.
        Document app = f.newDocumentBuilder().parse(new File(args[0]));
        Element appRoot = app.getDocumentElement();
        String pkg = appRoot.getAttribute("package");
        // first searches all descendants, so this is the first application element anywhere under
        // the root.
        Element application = first(appRoot, "application");
        Map<String, Element> byName = new HashMap<>();
        for (Node n = application.getFirstChild(); n != null; n = n.getNextSibling()) {
            // Keys are resolved against the app package, e.g. ".Main" on an activity in
            // com.example becomes "activity:com.example.Main"; if the app repeats a key, the later
            // element replaces the earlier one in the map.
            if (n instanceof Element) byName.put(key((Element) n, pkg), (Element) n);
        }
        // Used as a set: the value is always true, and only whether put finds a prior key matters.
        Map<String, Boolean> perms = new HashMap<>();
        for (Node n = appRoot.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element && ((Element) n).getTagName().equals("uses-permission")) {
                perms.put(((Element) n).getAttributeNS(ANDROID, "name"), true);
            }
        }
        int added = 0;
        for (int i = 2; i < args.length; i++) {
            Document lib = f.newDocumentBuilder().parse(new File(args[i]));
            Element libRoot = lib.getDocumentElement();
            String libPkg = libRoot.getAttribute("package");
            for (Node n = libRoot.getFirstChild(); n != null; n = n.getNextSibling()) {
                if (n instanceof Element && ((Element) n).getTagName().equals("uses-permission")) {
                    // Resolving the placeholder first lets "${applicationId}.permission.X" from a
                    // library match the app's "com.example.permission.X".
                    String p = ((Element) n).getAttributeNS(ANDROID, "name").replace("${applicationId}", pkg);
                    // put returns null only the first time a name is seen, so each permission is
                    // added once across the app and all libraries.
                    if (perms.put(p, true) == null) {
                        Element copy = (Element) app.importNode(n, true);
                        copy.setAttributeNS(ANDROID, "android:name", p);
                        // Inserting before application keeps the added permissions ahead of the
                        // application element.
                        appRoot.insertBefore(copy, application);
                    }
                }
            }
            Element libApp = first(libRoot, "application");
            // A library without an application element still adds its permissions.
            if (libApp == null) continue;
            for (Node n = libApp.getFirstChild(); n != null; n = n.getNextSibling()) {
                if (!(n instanceof Element)) continue;
                Element e = (Element) n;
                // Names are resolved against the library's own package, so ".Svc" in com.lib gives
                // "service:com.lib.Svc"; the tag is part of the key, so a service and a receiver
                // with the same name stay separate.
                String k = key(e, libPkg);
                Element existing = byName.get(k);
                if (existing == null) {
                    Element copy = (Element) app.importNode(e, true);
                    // Without this step, a relative name on the copy would later be read against
                    // the app package; only the copied element's own name is rewritten, not names
                    // on its children.
                    absolutize(copy, libPkg);
                    application.appendChild(copy);
                    // Indexing the copy makes a later library with the same key merge into it
                    // instead of adding a duplicate.
                    byName.put(k, copy);
                    added++;
                } else {
                    // For a match, only meta-data children whose name the existing element lacks
                    // are appended; the library's other children and its attributes are dropped.
                    for (Node c = e.getFirstChild(); c != null; c = c.getNextSibling()) {
                        if (c instanceof Element && ((Element) c).getTagName().equals("meta-data")
                                && !hasMetaData(existing, ((Element) c).getAttributeNS(ANDROID, "name"))) {
                            existing.appendChild(app.importNode(c, true));
                        }
                    }
                }
            }
        }
        // This runs after the merge, so imported library nodes lose their tools attributes as
        // well.
        stripTools(appRoot);
        Transformer t = TransformerFactory.newInstance().newTransformer();
        t.setOutputProperty(OutputKeys.INDENT, "yes");
        StringBuilderWriter w = new StringBuilderWriter();
        t.transform(new DOMSource(app), new StreamResult(w));
        // This second replacement covers placeholders copied verbatim in other attributes, e.g.
        // "${applicationId}.provider" becomes "com.example.provider".
        java.nio.file.Files.writeString(new File(args[1]).toPath(), w.toString().replace("${applicationId}", pkg));
        // The count covers only new application children, not permissions or merged meta-data.
        System.out.println("MergeManifests: " + (args.length - 2) + " library manifests, " + added + " elements added");
    }

    /**
     * A plain StringWriter that collects the transformer output in memory.
     */
    static class StringBuilderWriter extends java.io.StringWriter {}

    /** drop tools:* attributes (manifest-merger instructions; aapt v1 need not see them) */
    static void stripTools(Element e) {
        org.w3c.dom.NamedNodeMap attrs = e.getAttributes();
        // Attribute maps are live, so this walks backward; walking forward would skip the
        // attribute that slides into a removed slot.
        for (int i = attrs.getLength() - 1; i >= 0; i--) {
            Node a = attrs.item(i);
            if ("http://schemas.android.com/tools".equals(a.getNamespaceURI())
                    || "xmlns:tools".equals(a.getNodeName())) {
                e.removeAttributeNode((org.w3c.dom.Attr) a);
            }
        }
        for (Node c = e.getFirstChild(); c != null; c = c.getNextSibling()) {
            if (c instanceof Element) stripTools((Element) c);
        }
    }

    static Element first(Element parent, String tag) {
        NodeList l = parent.getElementsByTagName(tag);
        // getElementsByTagName matches descendants at any depth, in document order; null means
        // none were found.
        return l.getLength() == 0 ? null : (Element) l.item(0);
    }

    static String key(Element e, String pkg) {
        String name = e.getAttributeNS(ANDROID, "name");
        // Names without a leading dot stay as they are; an absent name reads as "", so nameless
        // elements with the same tag share one key.
        if (name.startsWith(".")) name = pkg + name;
        return e.getTagName() + ":" + name;
    }

    static void absolutize(Element e, String libPkg) {
        String name = e.getAttributeNS(ANDROID, "name");
        // ".Foo" in com.lib becomes "com.lib.Foo", which matches the key computed for it.
        if (name.startsWith(".")) e.setAttributeNS(ANDROID, "android:name", libPkg + name);
    }

    static boolean hasMetaData(Element parent, String name) {
        // Only direct children are checked, matching the children appended in main.
        for (Node c = parent.getFirstChild(); c != null; c = c.getNextSibling()) {
            if (c instanceof Element && ((Element) c).getTagName().equals("meta-data")
                    && ((Element) c).getAttributeNS(ANDROID, "name").equals(name)) return true;
        }
        return false;
    }
}
