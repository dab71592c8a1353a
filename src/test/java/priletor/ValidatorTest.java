/*
 * Runs the five-argument parseDocument twice on the sample invoice, sending both reports to one
 * file in a JUnit temporary directory. The 2023-01 period must give zero errors and the no-errors
 * line, while 2010-12 must give a nonzero count and a report that names that period.
 */
package priletor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ValidatorTest {

    @Test
    void hostCallValidatesTheSampleAndRefusesAPeriodWithoutVersion(@TempDir Path dir) throws Exception {
        String xml = Paths.get("examples", "factura.xml").toString();
        String report = dir.resolve("raport.txt").toString();

        assertEquals(0, new Validator().parseDocument(xml, report, 2023, 1, "L"));
        assertTrue(new String(Files.readAllBytes(Paths.get(report)), StandardCharsets.UTF_8).startsWith("Nu au fost gasite erori"));

        // The same report path is reused, so the read below sees only this second run's output.
        assertNotEquals(0, new Validator().parseDocument(xml, report, 2010, 12, "L"));
        assertTrue(new String(Files.readAllBytes(Paths.get(report)), StandardCharsets.UTF_8).contains("2010-12"));
    }
}
