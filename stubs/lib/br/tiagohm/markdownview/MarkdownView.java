// Stand-in for MarkdownView (br.tiagohm.markdownview): a text view that holds markdown. Shown read-only it
// reads as the plain text of its markdown; made editable it is the editor's text field, where an image is
// inserted at the cursor as "@![title](file id)" and the markdown is handed back as typed.
package br.tiagohm.markdownview;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.InputType;
import android.util.AttributeSet;

/**
 * Unlike the library's MarkdownView, which is a WebView that renders markdown as HTML, this stub
 * is an edit text and shows its markdown as plain text.
 */
public class MarkdownView extends AppCompatEditText {
    private String mMarkdown = "";
    private boolean mEditable;

    public MarkdownView(Context context) {
        super(context);
        setEditable(false);
    }

    public MarkdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setEditable(false);
    }

    public MarkdownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setEditable(false);
    }

    /**
     * Read-only: shows the text without the image and emphasis marks. Editable: the markdown itself.
     */
    public void loadMarkdown(String markdown) {
        mMarkdown = markdown == null ? "" : markdown;
        setText(mEditable ? mMarkdown : plain(mMarkdown));
        if (mEditable) {
            setSelection(length());
        }
    }

    public void setEditable(boolean editable) {
        mEditable = editable;
        setFocusable(editable);
        setFocusableInTouchMode(editable);
        setCursorVisible(editable);
        setInputType(editable ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE
                : InputType.TYPE_NULL);
        setSingleLine(false);
        setText(editable ? mMarkdown : plain(mMarkdown));
    }

    /**
     * Puts "@![title](id)" on a line of its own at the cursor.
     */
    public void insertImage(String title, int fileId) {
        Editable text = getText();
        int at = Math.max(0, getSelectionStart());
        String image = (at > 0 && text.charAt(at - 1) != '\n' ? "\n" : "") + "@![" + title + "](" + fileId + ")\n";
        text.insert(at, image);
        setSelection(at + image.length());
    }

    /**
     * The markdown: as typed when editable, else as loaded.
     */
    public String getMarkdown() {
        return mEditable ? getText().toString() : mMarkdown;
    }

    private static String plain(String markdown) {
        return markdown.replaceAll("@?!\\[[^\\]]*\\]\\([^)]*\\)", "[图片]")
                .replaceAll("\\[([^\\]]*)\\]\\([^)]*\\)", "$1")
                .replaceAll("(?m)^#{1,6}\\s*|\\*\\*|__|`", "");
    }
}
