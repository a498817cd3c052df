package zalvetra.narwell.lobby;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.Files;
import org.bukkit.Server;
import org.junit.*;

/**
 * Drives the plugin through Server's text commands and asserts on what gets printed.
 */
public class NarLobbyTest {
    /**
     * Each test gets a new data folder, so files written by one test never affect another.
     */
    File dir = new File("target/plugins" + System.nanoTime());
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    Server server;

    @Before public void start() throws Exception {
        // Output is captured because the stubs report messages, sounds and player state by
        // printing.
        System.setOut(new PrintStream(out, true, "UTF-8"));
        server = new Server(dir);
    }

    /**
     * Runs the ';'-separated lines and checks that every part appears in the output of those lines
     * only.
     */
    String has(String lines, String... parts) {
        out.reset();
        for (String l : lines.split(";")) server.handle(l);
        String o = new String(out.toByteArray(), UTF_8);
        for (String p : parts) assertTrue(o, o.contains(p));
        return o;
    }

    File file(String name) { return new File(dir, "NarLobby/" + name); }

    @Test public void enable() {
        assertTrue(out.toString().contains("Activando"));
        // Enabling copies five default files.
        assertEquals(5, file("").list().length);
        // Nothing is announced before tick 60. The message appears on tick 60.
        assertFalse(has("wait 59").contains("activado"));
        has("wait 1", "activado correctamente");
    }

    @Test public void redes() {
        has("Bea /facebook;Bea /twitter;Bea /ts3;Bea /ayuda;Bea /yt", "§9Facebook §7> §fBea", "Twitter §7> §fBea", "TeamSpeak §7> §fBea", "§7/fa", "§7500");
    }

    @Test public void fly() {
        has("Bea /fly;Bea info", "No puedes volar", "flight false");
        has("Ana perm fly.use;Ana /fly;Ana info", "flight true");
        has("Ana /fly;Ana info", "flight false");
    }

    @Test public void lobby() {
        has("Ana op;Ana /lobby", "§7/lobby setspawn", "/lobby spawn", "stop", "reload");
        has("Bea /lobby;Bea /lobby setspawn", "No tienes permiso");
        // Neither call writes spawns.yml, so it keeps its empty default.
        assertEquals(0, file("spawns.yml").length());
    }

    @Test public void spawn() throws Exception {
        has("Ana op;Ana /lobby setspawn", "no ha sido colocado", "Spawn colocado");
        assertTrue(new String(Files.readAllBytes(file("spawns.yml").toPath())).contains("x: 0.5"));
        // After 4 ticks Ana is still at the saved x 0.5. One tick later she is at x 0.0.
        has("Ana /lobby spawn;wait 4;Ana info", "world 0.5,");
        has("wait 1;Ana info", "world 0.0,");
    }

    @Test public void stop() {
        // Only the op's stop counts, and no kick happens within the first 99 ticks.
        assertFalse(has("Ana op;Bea /lobby stop;Ana /lobby stop;wait 99", "reiniciado en 5").contains("kicked"));
        // Both kicks and exactly one server stop come on tick 100.
        assertEquals(2, has("wait 1", "Ana was kicked", "Bea was kicked").split("Stopping").length);
    }

    @Test public void reload() throws Exception {
        Files.write(file("mensajes.yml").toPath(), "Facebook: Nuevo %player%".getBytes());
        // A reload by a non-op leaves the old message in use.
        has("Ana op;Bea /lobby reload;Bea /facebook", "fb.com");
        has("Ana /lobby reload;Bea /facebook", "Bea: Nuevo Bea");
    }

    @Test public void console() {
        has("/facebook", "solo para jugadores");
    }

    @Test public void join() {
        // The match fails the test if any of these texts is printed.
        assertFalse(has("Ana op;Bea perm narlobby.vip;Bea info", "Ana hears SLIME", "Bea: §6[VIP] §fBea", "scoreboard health BELOW_NAME",
            "ADVENTURE, flight false, health 2.0/2.0, effects [], helmet 397:3 §bBea [§7Narwell] of Narwell, hotbar 1=345:0 §aJuegos [§7Juegos] "
            + "5=340:0 §bRedes [§7Redes] 9=404:0 §eOpciones").matches("(?s).*(Bea hears SLIME|Ana §eha|YT).*"));
    }

    @Test public void usar() {
        has("Ana use 1;Ana use 2;Ana info", "menu null");
        // Config slots are 1-based, so Velocidad shows at 2.
        has("Ana use 9;Ana info", "menu §8Opciones 2=353:0 §bVelocidad 4=288:0 §aSalto 6=351:10 §eJugadores 8=329:0 §dStacker,");
    }

    @Test public void opciones() {
        String clicks = "Ana click 2;Ana click 4;Ana click 6;Ana click 8;Ana info";
        has("Bea info;Ana use 9");
        has(clicks, "Velocidad activada", "Salto activado", "ocultos", "Stacker desactivado", "[SPEED 2, JUMP 2]", "hidden [Ana, Bea]");
        has(clicks, "Velocidad desactivada", "Salto desactivado", "visibles", "Stacker activado", "effects []", "hidden []");
        // Slot 3 is empty, and Bea has no menu open, so neither click prints anything.
        assertEquals("", has("Ana click 3;Bea click 2"));
    }

    @Test public void stacker() {
        has("Ana info;Bea use 9;Bea click 8");
        // Once Bea has toggled her stacker, riding fails in both directions.
        assertFalse(has("Ana ride Bea;Bea ride Ana;Ana info;Bea info").matches("(?s).*passenger [AB].*"));
        has("Bea click 8;Ana ride Bea;Ana info", "passenger Bea");
    }
}
