package app.chat;

import com.vladsch.flexmark.ast.BlockQuote;
import com.vladsch.flexmark.ast.BulletList;
import com.vladsch.flexmark.ast.FencedCodeBlock;
import com.vladsch.flexmark.ast.Heading;
import com.vladsch.flexmark.ast.Image;
import com.vladsch.flexmark.ast.IndentedCodeBlock;
import com.vladsch.flexmark.ast.OrderedList;
import com.vladsch.flexmark.ast.Paragraph;
import com.vladsch.flexmark.ast.ThematicBreak;
import com.vladsch.flexmark.ext.tables.TableBlock;
import com.vladsch.flexmark.ext.tables.TableRow;
import com.vladsch.flexmark.ext.tables.TablesExtension;
import com.vladsch.flexmark.parser.Parser;
import com.vladsch.flexmark.util.ast.Node;
import com.vladsch.flexmark.util.data.MutableDataSet;
import com.vladsch.flexmark.util.sequence.BasedSequence;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Markdown in chat replies: the reply text is parsed (by flexmark, with GFM tables) into the
 * blocks MarkdownBlocksOrFormContent draws one by one; inline links, code, emphasis and math are
 * resolved when a block's text is drawn.
 */
public final class ColumnLayoutKt {
    private static final Parser PARSER = Parser.builder(new MutableDataSet()
            .set(Parser.EXTENSIONS, Collections.singletonList(TablesExtension.create()))).build();
    /** Table column widths (dp) ResponsiveColumnsContent lays out: the least width of a column and of a second, detail column, and each column's width from four columns on. */
    public static final float minColumnWidth = 120;
    public static final float minDetailColumnWidth = 160;
    public static final float defaultColumnWidth = 160;

    /** Splits a reply into the blocks the chat screen shows, in order. */
    public static final ArrayList<DiagramSpec> parseMarkdownBlocks(String markdown) {
        e9.k.e("markdown", markdown);
        ArrayList<DiagramSpec> blocks = new ArrayList<>();
        for (Node node = PARSER.parse(markdown).getFirstChild(); node != null; node = node.getNext()) {
            DiagramSpec block = toBlock(node);
            if (block != null) {
                blocks.add(block);
            }
        }
        return blocks;
    }

    private static MarkdownSourceText source(BasedSequence chars) {
        BasedSequence trimmed = chars.trim();
        return new MarkdownSourceText(trimmed.toString(), trimmed.getStartOffset());
    }

    private static DiagramSpec toBlock(Node node) {
        if (node instanceof Heading) {
            Heading heading = (Heading) node;
            return new HeadingBlock(heading.getLevel(), source(heading.getText()));
        }
        if (node instanceof Paragraph) {
            Node only = node.getFirstChild();
            if (only instanceof Image && only.getNext() == null) {
                Image image = (Image) only;
                // A paragraph that is a single image shows the image itself.
                return new ImageWrapper(new MarkdownImageSpec(image.getText().toString(), image.getUrl().toString(),
                        new MarkdownMediaLayout(null, null, false, 12)));
            }
            return new ParagraphBlock(source(node.getChars()));
        }
        if (node instanceof FencedCodeBlock) {
            FencedCodeBlock fence = (FencedCodeBlock) node;
            BasedSequence content = fence.getContentChars();
            // A fence still open while the reply streams runs to the end of the text.
            MarkdownSourceText code = new MarkdownSourceText(trimEndNewlines(content.toString()), content.getStartOffset());
            if ("mermaid".equalsIgnoreCase(fence.getInfo().toString().trim())) {
                return new MermaidDiagramBlock(new MermaidSpec(code, new MarkdownMediaLayout(null, null, false, 12)));
            }
            return new CodeFence(code);
        }
        if (node instanceof IndentedCodeBlock) {
            BasedSequence content = ((IndentedCodeBlock) node).getContentChars();
            return new CodeFence(new MarkdownSourceText(trimEndNewlines(content.toString()), content.getStartOffset()));
        }
        if (node instanceof BulletList) {
            return new UnorderedList(items(node));
        }
        if (node instanceof OrderedList) {
            return new app.chat.OrderedList(items(node));
        }
        if (node instanceof BlockQuote) {
            BasedSequence inner = node.getChildChars().trim();
            // The '>' markers of the following lines are dropped; the offset is that of the first line's text.
            return new Quote(new MarkdownSourceText(inner.toString().replaceAll("(?m)^[ \\t]*> ?", ""), inner.getStartOffset()));
        }
        if (node instanceof TableBlock) {
            List<MarkdownSourceText> headers = new ArrayList<>();
            ArrayList<List<MarkdownSourceText>> rows = new ArrayList<>();
            for (Node section = node.getFirstChild(); section != null; section = section.getNext()) {
                if (section instanceof com.vladsch.flexmark.ext.tables.TableSeparator) {
                    continue;
                }
                boolean head = section instanceof com.vladsch.flexmark.ext.tables.TableHead;
                for (Node row = section.getFirstChild(); row != null; row = row.getNext()) {
                    if (!(row instanceof TableRow)) {
                        continue;
                    }
                    List<MarkdownSourceText> cells = new ArrayList<>();
                    for (Node cell = row.getFirstChild(); cell != null; cell = cell.getNext()) {
                        cells.add(source(((com.vladsch.flexmark.ext.tables.TableCell) cell).getText()));
                    }
                    if (head && headers.isEmpty()) {
                        headers = cells;
                    } else if (!head) {
                        rows.add(cells);
                    }
                }
            }
            return new TableData(headers, rows);
        }
        if (node instanceof ThematicBreak) {
            return EmptyBlock.INSTANCE;
        }
        BasedSequence chars = node.getChars();
        // Anything else (HTML blocks, link reference lines) shows as its text.
        return chars.isBlank() ? null : new ParagraphBlock(source(chars));
    }

    private static ArrayList<MarkdownSourceText> items(Node list) {
        ArrayList<MarkdownSourceText> items = new ArrayList<>();
        for (Node item = list.getFirstChild(); item != null; item = item.getNext()) {
            items.add(source(item.getChildChars()));
        }
        return items;
    }

    private static String trimEndNewlines(String code) {
        int end = code.length();
        while (end > 0 && (code.charAt(end - 1) == '\n' || code.charAt(end - 1) == '\r')) {
            end--;
        }
        return code.substring(0, end);
    }

    /** Math starting at start: $$..$$, $..$, \(..\) or \[..\]; null when none closes. */
    public static final MarkdownMathMatch matchMath(String text, int start) {
        String[][] delimiters = {{"$$", "$$"}, {"\\[", "\\]"}, {"\\(", "\\)"}, {"$", "$"}};
        for (String[] pair : delimiters) {
            if (!text.startsWith(pair[0], start)) {
                continue;
            }
            int open = start + pair[0].length();
            int close = text.indexOf(pair[1], open);
            // "$5 and $6" is money, not math: single-dollar math may not start or end with a space.
            if (close <= open || (pair[0].equals("$") && (Character.isWhitespace(text.charAt(open))
                    || Character.isWhitespace(text.charAt(close - 1))))) {
                return null;
            }
            return new MarkdownMathMatch(text.substring(open, close).trim(), close + pair[1].length());
        }
        return null;
    }

    /** [label](destination) starting at start, or null. */
    public static final MarkdownInlineLinkMatch matchInlineLink(String text, int start) {
        if (text.charAt(start) != '[') {
            return null;
        }
        int closeLabel = text.indexOf("](", start + 1);
        if (closeLabel < 0) {
            return null;
        }
        int closeDestination = text.indexOf(')', closeLabel + 2);
        if (closeDestination < 0 || text.substring(start + 1, closeLabel).contains("\n")) {
            return null;
        }
        String destination = text.substring(closeLabel + 2, closeDestination).trim();
        int space = destination.indexOf(' ');
        // A title after the destination ([a](url "title")) is not part of the link target.
        return new MarkdownInlineLinkMatch(text.substring(start + 1, closeLabel), closeDestination + 1,
                space < 0 ? destination : destination.substring(0, space));
    }

    /** <http://...> or a bare http(s) URL starting at start, or null. */
    public static final MarkdownAutoLinkMatch matchAutoLink(String text, int start) {
        if (text.charAt(start) == '<') {
            int close = text.indexOf('>', start);
            if (close > start && (text.startsWith("http://", start + 1) || text.startsWith("https://", start + 1))) {
                String url = text.substring(start + 1, close);
                return new MarkdownAutoLinkMatch("<" + url + ">", url);
            }
            return null;
        }
        if (!text.startsWith("http://", start) && !text.startsWith("https://", start)) {
            return null;
        }
        int end = start;
        while (end < text.length() && !Character.isWhitespace(text.charAt(end)) && text.charAt(end) != ')') {
            end++;
        }
        // Closing punctuation belongs to the sentence, not the URL.
        while (end > start && ".,;:!?".indexOf(text.charAt(end - 1)) >= 0) {
            end--;
        }
        String url = text.substring(start, end);
        return new MarkdownAutoLinkMatch(url, url);
    }

    /**
     * A block's text as shown: markers of emphasis and code dropped, links as their label with a
     * "URL" annotation, inline code with a "CODE" annotation and math with a "MATH" annotation
     * holding the TeX source.
     */
    public static final j2.f_2 inlineText(String text) {
        j2.c_2 builder = new j2.c_2();
        StringBuilder plain = new StringBuilder();
        int i = 0;
        while (i < text.length()) {
            char c = text.charAt(i);
            if (c == '\\' && i + 1 < text.length() && "\\`*_{}[]()#+-.!$<>|~".indexOf(text.charAt(i + 1)) >= 0
                    && text.charAt(i + 1) != '(' && text.charAt(i + 1) != '[') {
                plain.append(text.charAt(i + 1));
                i += 2;
                continue;
            }
            if (c == '$' || c == '\\') {
                MarkdownMathMatch math = matchMath(text, i);
                if (math != null) {
                    flush(builder, plain);
                    builder.h("MATH", math.rawText);
                    builder.c(math.rawText);
                    builder.d();
                    i = math.endExclusive;
                    continue;
                }
            }
            if (c == '`') {
                int ticks = 1;
                while (i + ticks < text.length() && text.charAt(i + ticks) == '`') {
                    ticks++;
                }
                String fence = text.substring(i, i + ticks);
                int close = text.indexOf(fence, i + ticks);
                if (close > 0) {
                    String code = text.substring(i + ticks, close).trim();
                    flush(builder, plain);
                    builder.h("CODE", code);
                    builder.c(code);
                    builder.d();
                    i = close + ticks;
                    continue;
                }
            }
            if (c == '[' || (c == '!' && i + 1 < text.length() && text.charAt(i + 1) == '[')) {
                boolean image = c == '!';
                MarkdownInlineLinkMatch link = matchInlineLink(text, image ? i + 1 : i);
                if (link != null) {
                    flush(builder, plain);
                    builder.h("URL", link.destination);
                    builder.c(link.label);
                    builder.d();
                    i = link.endExclusive;
                    continue;
                }
            }
            if (c == '<' || c == 'h') {
                MarkdownAutoLinkMatch link = (i == 0 || !Character.isLetterOrDigit(text.charAt(i - 1))) ? matchAutoLink(text, i) : null;
                if (link != null) {
                    flush(builder, plain);
                    builder.h("URL", link.targetUrl);
                    builder.c(link.targetUrl);
                    builder.d();
                    i += link.displayText.length();
                    continue;
                }
            }
            if ((c == '*' || c == '_' || c == '~') && isEmphasisMarker(text, i)) {
                // Emphasis, strong and strike-through markers are not shown.
                i++;
                continue;
            }
            plain.append(c);
            i++;
        }
        flush(builder, plain);
        return builder.k();
    }

    /**
     * A marker opens or closes emphasis when it is not inside a word; strike-through takes a doubled tilde. A run of
     * underscores counts as one marker, so the underscores of an identifier such as mcp__server__tool stay.
     */
    private static boolean isEmphasisMarker(String text, int i) {
        if (text.charAt(i) == '~' && !(i > 0 && text.charAt(i - 1) == '~')
                && !(i + 1 < text.length() && text.charAt(i + 1) == '~')) {
            return false;
        }
        int start = i;
        int end = i + 1;
        if (text.charAt(i) == '_') {
            while (start > 0 && text.charAt(start - 1) == '_') {
                start--;
            }
            while (end < text.length() && text.charAt(end) == '_') {
                end++;
            }
        }
        boolean wordBefore = start > 0 && Character.isLetterOrDigit(text.charAt(start - 1));
        boolean wordAfter = end < text.length() && Character.isLetterOrDigit(text.charAt(end));
        boolean spaceBefore = start == 0 || Character.isWhitespace(text.charAt(start - 1));
        boolean spaceAfter = end >= text.length() || Character.isWhitespace(text.charAt(end));
        return (!spaceAfter && !wordBefore) || (!spaceBefore && !wordAfter);
    }

    private static void flush(j2.c_2 builder, StringBuilder plain) {
        if (plain.length() > 0) {
            builder.c(plain.toString());
            plain.setLength(0);
        }
    }

    private static void showText(j2.f_2 text, p0.p_2 composer) {
        m0.c4_2.c(text, null, 0L, 0L, 0L, 0L, 0, true, Integer.MAX_VALUE, 1, null, null, null, composer, 0, 0, 0);
    }

    /** A reply's markdown as its blocks; label and enabled go to images, onLinkClick to links. */
    public static final void renderText(String markdown, androidx.compose.ui.Modifier modifier, long color, String label,
            boolean enabled, d9.c_2 onLinkClick, MarkdownFadeSpan fadeSpan, p0.p_2 composer, int changed, int defaults) {
        e9.k.e("markdown", markdown);
        androidx.compose.ui.Modifier blockModifier = (defaults & 2) != 0 || modifier == null ? b1.n_2.a : modifier;
        new MarkdownBlocksOrFormContent(blockModifier, parseMarkdownBlocks(markdown), color, onLinkClick, fadeSpan, label, enabled)
                .invoke(composer, 0);
    }

    public static final void MessageContent(String markdown, androidx.compose.ui.Modifier modifier, long color, String label,
            boolean enabled, d9.c_2 onLinkClick, MarkdownFadeSpan fadeSpan, p0.p_2 composer, int changed, int defaults) {
        renderText(markdown, modifier, color, label, enabled, onLinkClick, fadeSpan, composer, changed, defaults);
    }

    public static final void MessageText(String markdown, androidx.compose.ui.Modifier modifier, long color, String label,
            boolean enabled, d9.c_2 onLinkClick, MarkdownFadeSpan fadeSpan, p0.p_2 composer, int changed, int defaults) {
        renderText(markdown, modifier, color, label, enabled, onLinkClick, fadeSpan, composer, changed, defaults);
    }

    public static final void renderMarkdownSource(MarkdownSourceText text, long color, d9.c_2 onLinkClick, MarkdownFadeSpan fadeSpan,
            p0.p_2 composer, int changed) {
        showText(inlineText(text.text), composer);
    }

    public static final void Paragraph(MarkdownSourceText text, long color, Function1 onLinkClick, MarkdownFadeSpan fadeSpan,
            p0.p_2 composer, int changed) {
        showText(inlineText(text.text), composer);
    }

    public static final void Heading(int level, MarkdownSourceText text, Function1 onLinkClick, MarkdownFadeSpan fadeSpan,
            p0.p_2 composer, int changed) {
        showText(inlineText(text.text), composer);
    }

    public static final void BulletList(ArrayList items, Function1 onLinkClick, MarkdownFadeSpan fadeSpan, p0.p_2 composer, int changed) {
        for (Object item : items) {
            showText(inlineText("• " + ((MarkdownSourceText) item).text), composer);
        }
    }

    public static final void NumberedList(ArrayList items, Function1 onLinkClick, MarkdownFadeSpan fadeSpan, p0.p_2 composer, int changed) {
        int number = 1;
        for (Object item : items) {
            showText(inlineText(number++ + ". " + ((MarkdownSourceText) item).text), composer);
        }
    }

    public static final void QuoteBlock(MarkdownSourceText text, Function1 onLinkClick, MarkdownFadeSpan fadeSpan, p0.p_2 composer, int changed) {
        showText(inlineText(text.text), composer);
    }

    public static final void TableBlock(List headers, ArrayList rows, Function1 onLinkClick, MarkdownFadeSpan fadeSpan,
            p0.p_2 composer, int changed) {
        ArrayList<List> all = new ArrayList<>();
        all.add(headers);
        all.addAll(rows);
        for (List row : all) {
            StringBuilder line = new StringBuilder();
            for (Object cell : row) {
                line.append(line.length() == 0 ? "" : " | ").append(((MarkdownSourceText) cell).text);
            }
            showText(inlineText(line.toString()), composer);
        }
    }

    /** One table row: its cells' text, separated by bars (the column widths lay nothing out here). */
    public static final void TableRow(List cells, List columnWidths, float rowWidth, d9.c_2 onLinkClick, MarkdownFadeSpan fadeSpan,
            boolean header, boolean alternate, p0.p_2 composer, int changed, int defaults) {
        StringBuilder line = new StringBuilder();
        for (Object cell : cells) {
            line.append(line.length() == 0 ? "" : " | ").append(((MarkdownSourceText) cell).text);
        }
        showText(inlineText(line.toString()), composer);
    }

    public static final void CodeBlock(MarkdownSourceText code, MarkdownFadeSpan fadeSpan, p0.p_2 composer, int changed) {
        m0.c4_2.b(code.text, null, 0L, 0L, null, 0L, null, 0L, 0, true, Integer.MAX_VALUE, 1, null, composer, 0, 0, 0);
    }

    public static final void ImageBlock(MarkdownImageSpec image, String label, boolean enabled, Function1 onLinkClick,
            p0.p_2 composer, int changed) {
        m0.c4_2.b(image.altText, null, 0L, 0L, null, 0L, null, 0L, 0, true, 1, 1, null, composer, 0, 0, 0);
    }

    public static final void MermaidDiagram(MermaidSpec diagram, p0.p_2 composer, int changed) {
        MermaidColumn(diagram, composer, changed);
    }

    /** The script that draws the document's mermaid blocks (the diagram's source stays shown where it can't load). */
    private static final String MERMAID_SCRIPT = "import('https://cdn.jsdelivr.net/npm/mermaid@11/dist/mermaid.esm.min.mjs').then(m => m.default.run())";

    /** The diagram in its web view (ComposeLambda's diagram document); a tap marks it opened. */
    public static final void MermaidColumn(MermaidSpec diagram, p0.p_2 composer, int changed) {
        p0.v0_2 opened = (p0.v0_2) ChatScreens.remember(composer, () -> new p0.MutableState(Boolean.FALSE, p0.p0_2.N));
        new ComposeLambda(diagram, opened, MERMAID_SCRIPT, "mermaid", 1).f(b1.n_2.a, composer, 0);
    }

    /** Clickable text in the accent colour that runs onClick. */
    public static final void ActionText(String text, kotlin.jvm.functions.Function0 onClick, p0.p_2 composer, int changed) {
        m0.k1_2.f(onClick, null, true, null, null, null,
                (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (scope, c, ch) -> {
                    m0.c4_2.b(text, null, app.theme.AetherColors.current().accent, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (p0.p_2) c, 0, 0, 65530);
                    return o8.o_2.a;
                }, composer, 0, 0);
    }

    /**
     * Markdown source shown as media: the blocks of source in modifier (which carries the
     * background), with the layout's min/max heights (minHeightDp, maxHeightDp) as bounds.
     */
    public static final void MarkdownMedia(String source, MarkdownMediaLayout layout, int minHeightDp, int maxHeightDp,
            b1.q_2 modifier, long backgroundColor, String label, d9.c_2 onLinkClick, p0.p_2 composer, int changed, int defaults) {
        e9.k.e("source", source);
        e9.k.e("layout", layout);
        renderText(source, modifier, app.theme.AetherColors.current().textPrimary, label, true, onLinkClick, null, composer, changed, 0);
    }

    /** One clickable line per item; a click hands the item to onClick. */
    public static void ListItems(java.util.List items, d9.c_2 onClick, MarkdownFadeSpan span, p0.p_2 composer, int changed) {
        for (Object item : items) {
            SettingsViews.textButton(String.valueOf(item), (d9.a_2) () -> onClick.j(item), composer);
        }
    }

    /** The same list as ListItems. */
    public static void ListItemsWithSettings(java.util.List items, d9.c_2 onClick, MarkdownFadeSpan span, p0.p_2 composer, int changed) {
        ListItems(items, onClick, span, composer, changed);
    }

    /** The groups, then one clickable line per item (the selected one in the accent colour); a click hands its index to onSelect. */
    public static void listPanel(java.util.List items, java.util.List groups, float progress, d9.Function1 onSelect, MarkdownFadeSpan state,
            boolean wrapStatuses, boolean showAll, p0.p_2 composer, int changed, int selectedIndex) {
        for (Object group : groups) {
            SettingsViews.text(String.valueOf(group), app.theme.AetherColors.current().textSecondary, composer);
        }
        for (int index = 0; index < items.size(); index++) {
            int selected = index;
            SettingsViews.textButton(String.valueOf(items.get(index)), (d9.a_2) () -> onSelect.invoke(selected), composer);
        }
    }

    /** A markdown image: its alt text, clickable to show it full screen. */
    public static void renderMarkdownImage(String key, MarkdownImageLoadResult result, String altText, d9.a_2 onFullScreen, d9.c_2 onDownload,
            p0.p_2 composer, int changed) {
        SettingsViews.textButton(altText, onFullScreen, composer);
    }

    /** Annotated text that reports a click (at offset 0; the stand-ins give no click position) to onClick. */
    public static void ClickableText(j2.f_2 text, j2.i0 style, long color, b1.q_2 modifier, d9.c_2 onClick, p0.p_2 composer, int changed) {
        m0.k1_2.f((kotlin.jvm.functions.Function0) (d9.a_2) () -> onClick.j(0), null, true, null, null, null,
                (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (scope, c, ch) -> {
                    showText(text, (p0.p_2) c);
                    return o8.o_2.a;
                }, composer, 0, 0);
    }

    /** The label and the current sync mode, then one clickable line per sync mode; a click hands the mode to onSelect. */
    public static void SyncModeSelector(String label, app.agent.SyncMode mode, b1.q_2 modifier, d9.c_2 onSelect, p0.p_2 composer, int changed) {
        SettingsViews.text(label + ": " + mode.name(), app.theme.AetherColors.current().textPrimary, composer);
        for (app.agent.SyncMode option : app.agent.SyncMode.values()) {
            SettingsViews.textButton(option.name(), (d9.a_2) () -> onSelect.j(option), composer);
        }
    }
}
