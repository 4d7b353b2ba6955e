// Stand-in for the MarkdownView library (br.tiagohm.markdownview): a WebView that shows markdown
// text as a page. It renders the common block forms (headings, lists, paragraphs) and escapes the
// rest, which is all the app's short rule texts use.
package br.tiagohm.markdownview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.webkit.WebView;

public class MarkdownView extends WebView {
    private String mMarkdown;

    public MarkdownView(Context context) {
        super(context);
    }

    public MarkdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Shows the markdown text.
     */
    public void loadMarkdown(String text) {
        mMarkdown = text;
        StringBuilder html = new StringBuilder("<html><body>");
        boolean inList = false;
        for (String line : (text == null ? "" : text).split("\n")) {
            String trimmed = line.trim();
            boolean item = trimmed.startsWith("- ") || trimmed.startsWith("* ");
            if (inList && !item) {
                html.append("</ul>");
                inList = false;
            }
            if (trimmed.startsWith("#")) {
                int level = 0;
                while (level < trimmed.length() && trimmed.charAt(level) == '#') {
                    level++;
                }
                level = Math.min(level, 6);
                html.append("<h").append(level).append('>')
                        .append(TextUtils.htmlEncode(trimmed.substring(level).trim()))
                        .append("</h").append(level).append('>');
            } else if (item) {
                if (!inList) {
                    html.append("<ul>");
                    inList = true;
                }
                html.append("<li>").append(TextUtils.htmlEncode(trimmed.substring(2).trim())).append("</li>");
            } else if (!trimmed.isEmpty()) {
                html.append("<p>").append(TextUtils.htmlEncode(trimmed)).append("</p>");
            }
        }
        if (inList) {
            html.append("</ul>");
        }
        html.append("</body></html>");
        loadDataWithBaseURL(null, html.toString(), "text/html", "utf-8", null);
    }

    /**
     * The markdown text last shown.
     */
    public String getMarkdown() {
        return mMarkdown;
    }
}
