/*
 * Installs skills three ways and checks that each reaches the app: a zip read from a file Uri, a
 * picked document tree served by FolderProvider over a temp folder, and a zip downloaded from a
 * local HttpServer. Helpers build SKILL.md text with front matter, pack zips, and call
 * SkillCatalog's install methods reflectively under runBlocking, while listed reads the view
 * model's skill list by id. The steps depend on their order: the haiku skill is selected before
 * the turn whose request is inspected, and the final count of 2 relies on url-skill having been
 * removed first. Both servers are stopped in the finally block.
 */
package com.zhousl.aether;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.provider.DocumentsContract.Document;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.lang.reflect.Method;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicReference;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.agent.InstalledSkill;
import app.agent.ProviderType;
import app.agent.SkillCatalog;
import app.callbacks.CallbackDispatcher;
import app.callbacks.ReferenceAdapter;
import app.chat.InstallSkillOrAuthorizeAction;
import app.chat.ChatViewModel;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import localserver.LlmProviderServer;

@RunWith(RobolectricTestRunner.class)
public class SkillsTest {
    /** The listing of a picked folder's document tree over a folder here (document id = relative path); the test registers the files' streams. */
    public static class FolderProvider extends ContentProvider {
        /**
         * Shared with skillFolder, which sets it before registering the provider; every document
         * id in query is resolved against it.
         */
        static File root;

        @Override public boolean onCreate() { return true; }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // Document ids are paths relative to root, so new File(root, id) finds the file, e.g.
            // id "notes" gives root/notes.
            String id = DocumentsContract.getDocumentId(uri);
            MatrixCursor cursor = new MatrixCursor(projection);
            // A Uri ending in "/children" lists the folder's entries; any other Uri yields one row
            // for the document itself.
            File[] files = uri.getPath().endsWith("/children") ? new File(root, id).listFiles() : new File[] {new File(root, id)};
            for (File file : files) {
                Object[] row = new Object[projection.length];
                for (int i = 0; i < projection.length; i++) {
                    // Each requested column is filled: display name from the file name, MIME type
                    // directory or "text/plain", and any other column (such as the document id)
                    // gets the path relative to root, e.g. "notes/refs/style.md".
                    row[i] = projection[i].equals(Document.COLUMN_DISPLAY_NAME) ? file.getName()
                            : projection[i].equals(Document.COLUMN_MIME_TYPE) ? (file.isDirectory() ? Document.MIME_TYPE_DIR : "text/plain")
                            : root.toPath().relativize(file.toPath()).toString();
                }
                cursor.addRow(row);
            }
            return cursor;
        }

        /**
         * The write-side methods change nothing and return null or 0.
         */
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    static String skillFile(String name, String body) {
        // The front matter between the "---" lines carries the name; the assertions below expect
        // the id derived from it, e.g. "Haiku Writer" is listed as "haiku-writer".
        return "---\nname: " + name + "\ndescription: Test skill " + name + "\nallowed-tools:\n  - bash\n---\n" + body + "\n";
    }

    static byte[] zip(String folder, String skillMd) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            // A null skillMd leaves SKILL.md out, which gives the refused archive at the end of
            // the test.
            if (skillMd != null) {
                zip.putNextEntry(new ZipEntry(folder + "/SKILL.md"));
                zip.write(skillMd.getBytes(StandardCharsets.UTF_8));
            }
            // scripts/run.sh is always written, so even the refused archive holds one entry.
            zip.putNextEntry(new ZipEntry(folder + "/scripts/run.sh"));
            zip.write("echo hi\n".getBytes(StandardCharsets.UTF_8));
        }
        // Read after the try block so that closing the ZipOutputStream has already written the
        // archive's central directory.
        return bytes.toByteArray();
    }

    /**
     * Runs one of the catalog's installs (Kotlin adds a suffix to the names of Result-returning members): the installed
     * skill, or the failure (a failed Result handed back through a Java coroutine is thrown by runBlocking).
     */
    static Object install(SkillCatalog catalog, String name, Object... args) throws Exception {
        // Picks the first public method whose name starts with, e.g., "installFromZip-"; if none
        // matches, get() throws NoSuchElementException.
        Method method = Arrays.stream(SkillCatalog.class.getMethods()).filter(m -> m.getName().startsWith(name + "-")).findFirst().get();
        try {
            return BuildersKt.runBlocking(Dispatchers.getIO(), (scope, c) -> {
                try {
                    // Only args[0] and args[1] are passed; the coroutine's continuation c goes
                    // last, as a suspend function expects from Java.
                    return method.invoke(catalog, args[0], args[1], c);
                } catch (ReflectiveOperationException e) {
                    // Wrapped as a RuntimeException, which the IllegalStateException handler below
                    // does not catch, so reflection errors fail the test.
                    throw new RuntimeException(e);
                }
            });
        } catch (IllegalStateException failure) {
            // Returned rather than thrown so the caller can check its message, as the refused-zip
            // step does.
            return failure;
        }
    }

    /** A document tree (the folder picker's answer) holding the skill "Folder Notes" with a reference file. */
    static Uri skillFolder(ChatViewModel viewModel) throws Exception {
        File folder = Files.createTempDirectory("tree").toFile();
        new File(folder, "notes/refs").mkdirs();
        Files.writeString(new File(folder, "notes/SKILL.md").toPath(), skillFile("Folder Notes", "Keep notes."));
        Files.writeString(new File(folder, "notes/refs/style.md").toPath(), "Short lines.");
        FolderProvider.root = folder;
        Robolectric.setupContentProvider(FolderProvider.class, "skills.test");
        // The tree is rooted at document "notes", the same relative path FolderProvider reports
        // for that folder.
        Uri tree = DocumentsContract.buildTreeDocumentUri("skills.test", "notes");
        // The file contents come from Robolectric's shadow resolver, since FolderProvider does not
        // open documents; each supplier returns a new stream over bytes read once.
        for (String document : new String[] {"notes/SKILL.md", "notes/refs/style.md"}) {
            byte[] data = Files.readAllBytes(new File(folder, document).toPath());
            shadowOf(viewModel.application.getContentResolver()).registerInputStreamSupplier(
                    DocumentsContract.buildDocumentUriUsingTree(tree, document), () -> new ByteArrayInputStream(data));
        }
        return tree;
    }

    static boolean listed(ChatViewModel viewModel, String id) {
        // The cast is needed because the skills list reaches Java untyped.
        return viewModel.uiState.getValue().skills.stream().anyMatch(s -> ((InstalledSkill) s).id.equals(id));
    }

    @Test
    public void skillsInstallFromZipFolderAndUrlReachTheRequestAndAreRemoved() throws Exception {
        LlmProviderServer server = LlmProviderServer.start("echo-1");
        byte[] remote = zip("remote", skillFile("Url Skill", "Fetched from the web."));
        // Port 0 lets the system choose a free port, read back later through
        // web.getAddress().getPort().
        HttpServer web = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        web.createContext("/skill.zip", exchange -> {
            // The declared length equals the zip's byte count, so the body is sent with a fixed
            // length.
            exchange.sendResponseHeaders(200, remote.length);
            exchange.getResponseBody().write(remote);
            exchange.close();
        });
        web.start();
        try {
            ChatViewModel viewModel = StartTest.launch().viewModel;
            SkillCatalog catalog = viewModel.skillCatalog;

            // A zip picked in the settings is installed and listed; selected for a new chat, its SKILL.md reaches the model.
            File zipFile = File.createTempFile("skill", ".zip");
            Files.write(zipFile.toPath(), zip("haiku", skillFile("Haiku Writer", "Always answer in haiku.")));
            Object zipped = install(catalog, "installFromZip", Uri.fromFile(zipFile), "haiku.zip");
            // If a failure came back instead, the assertion message shows it.
            assertTrue(String.valueOf(zipped), zipped instanceof InstalledSkill);
            StartTest.await(() -> listed(viewModel, "haiku-writer"));
            AgentTurnTest.saveProvider(viewModel, ProviderType.OpenAiCompatible, server.baseUrl());
            viewModel.startNewChat();
            new ReferenceAdapter(viewModel, 7).invoke("haiku-writer", true);
            AgentTurnTest.send(viewModel, "hello skill");
            AgentTurnTest.awaitReply(viewModel, "Echo: hello skill");
            // The last request recorded by the server is the one made for "hello skill"; its text
            // must contain the SKILL.md body.
            String sent = server.requests.get(server.requests.size() - 1).toString();
            assertTrue(sent, sent.contains("Always answer in haiku."));

            // A picked folder (a document tree) is copied in and listed.
            Uri tree = skillFolder(viewModel);
            Object copied = install(catalog, "installFromTree", tree, "notes");
            assertTrue(String.valueOf(copied), copied instanceof InstalledSkill);
            // The copy lands under the skills root in the folder named by the skill id, with the
            // refs subfolder kept.
            assertTrue(new File(catalog.getSkillsRoot(), "folder-notes/refs/style.md").isFile());

            // An address entered in the settings is fetched and installed; the action reports true.
            AtomicReference<Object> done = new AtomicReference<>();
            new InstallSkillOrAuthorizeAction(viewModel, 0).invoke("http://127.0.0.1:" + web.getAddress().getPort() + "/skill.zip",
                    (d9.Function1) result -> { done.set(result); return null; });
            // Waits until the callback has stored a result, since the download and install run off
            // the main thread.
            StartTest.await(() -> done.get() != null);
            assertEquals(Boolean.TRUE, done.get());
            StartTest.await(() -> listed(viewModel, "folder-notes") && listed(viewModel, "url-skill"));

            // Removing one (the settings' delete) drops it from the list and deletes its folder.
            new CallbackDispatcher(viewModel, 19).j("url-skill");
            // Removal is asynchronous, so the test waits for the list to drop the id before
            // checking the folder.
            StartTest.await(() -> !listed(viewModel, "url-skill"));
            assertTrue(listed(viewModel, "haiku-writer") && !new File(catalog.getSkillsRoot(), "url-skill").exists());

            // A zip without SKILL.md is refused with the catalog's message and nothing is added.
            Files.write(zipFile.toPath(), zip("empty", null));
            Object refused = install(catalog, "installFromZip", Uri.fromFile(zipFile), "empty.zip");
            // The returned value is the exception that runBlocking threw for the failed Result.
            assertEquals(SkillCatalog.MISSING_SKILL_FILE, ((Exception) refused).getMessage());
            // 2 counts haiku-writer and folder-notes; the refused zip added nothing.
            assertEquals(2, viewModel.uiState.getValue().skills.size());
        } finally {
            // stop(0) shuts the web server down without waiting for open exchanges.
            web.stop(0);
            server.stop();
        }
    }
}
