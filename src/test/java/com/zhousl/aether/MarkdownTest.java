/*
 * Feeds chat reply text through parseMarkdownBlocks, which splits it into typed blocks in source
 * order, and through inlineText, which strips inline marks from a block's text and keeps each
 * mark's value as a tagged annotation. The tests cover one reply holding every block kind, the
 * emphasis rules for identifiers and expressions, and a code fence that is still open while
 * streaming.
 */
package com.zhousl.aether;

import static org.junit.Assert.assertEquals;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;

import app.chat.CodeFence;
import app.chat.ColumnLayoutKt;
import app.chat.DiagramSpec;
import app.chat.HeadingBlock;
import app.chat.MermaidDiagramBlock;
import app.chat.OrderedList;
import app.chat.ParagraphBlock;
import app.chat.Quote;
import app.chat.TableData;
import app.chat.UnorderedList;

/** The blocks renderText (the chat screen's reply view) draws for a reply, and the inline marks of a block's text. */
public class MarkdownTest {
    @Test
    public void aReplyBecomesItsBlocksInOrder() {
        // Blank lines separate the constructs: heading, paragraph, kotlin fence, bullet list,
        // numbered list, quote, table and mermaid fence.
        String reply = "# Title\n\nSee [docs](https://example.org) and `code` with $x^2$.\n\n```kotlin\nval x = 1\n```\n\n"
                + "- one\n- two\n\n1. first\n2. second\n\n> quoted\n\n| a | b |\n|---|---|\n| 1 | 2 |\n\n```mermaid\ngraph TD; A-->B\n```\n";
        List<DiagramSpec> blocks = ColumnLayoutKt.parseMarkdownBlocks(reply);
        // Comparing the class list checks both the count (eight) and the order. A fence tagged
        // mermaid becomes its own block type rather than a CodeFence.
        assertEquals(List.of(HeadingBlock.class, ParagraphBlock.class, CodeFence.class, UnorderedList.class, OrderedList.class,
                Quote.class, TableData.class, MermaidDiagramBlock.class), blocks.stream().map(Object::getClass).collect(Collectors.toList()));
        assertEquals("Title", ((HeadingBlock) blocks.get(0)).text.text);
        assertEquals("val x = 1", ((CodeFence) blocks.get(2)).code.text);
        assertEquals(2, ((UnorderedList) blocks.get(3)).items.size());
        assertEquals("quoted", ((Quote) blocks.get(5)).text.text);
        // The table has a header line, a separator line and one body line; only the body line is
        // counted in rows.
        assertEquals(1, ((TableData) blocks.get(6)).rows.size());
        assertEquals("graph TD; A-->B", ((MermaidDiagramBlock) blocks.get(7)).diagram.code.text);

        // The paragraph shows the link's label, the code and the math without their marks, each annotated.
        j2.f_2 text = ColumnLayoutKt.inlineText(((ParagraphBlock) blocks.get(1)).text.text);
        assertEquals("See docs and code with x^2.", text.text);
        // The shown text keeps only the label "docs", while the link target is still reachable as
        // the URL annotation spanning the text.
        assertEquals("https://example.org", text.f(0, "URL", text.length()).get(0).a);
        assertEquals("code", text.f(0, "CODE", text.length()).get(0).a);
        assertEquals("x^2", text.f(0, "MATH", text.length()).get(0).a);
    }

    @Test
    public void emphasisMarksAreDroppedButIdentifiersAndExpressionsKeepTheirs() {
        // Only the paired ** around "bold" are removed. Double underscores in the tool name, the
        // underscore in snake_case, the lone * between a and b and the ~ in a path all stay as
        // written.
        assertEquals("Tool mcp__web__add returned snake_case for a*b, bold and ~/src",
                ColumnLayoutKt.inlineText("Tool mcp__web__add returned snake_case for a*b, **bold** and ~/src").text);
    }

    @Test
    public void aFenceStillOpenWhileStreamingRunsToTheEnd() {
        // The fence never closes, so the code block runs to the end of the input. That gives two
        // blocks, the paragraph and the fence, with the unfinished last line kept.
        List<DiagramSpec> blocks = ColumnLayoutKt.parseMarkdownBlocks("Here:\n\n```python\nprint(1)\nprint(2");
        assertEquals(2, blocks.size());
        assertEquals("print(1)\nprint(2", ((CodeFence) blocks.get(1)).code.text);
    }
}
