/*
 * Stand-in for the host program's framework (package dec), which loads validators such as
 * priletor.Validator. Only the members that the validator uses are here.
 */
package dec;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.InvocationTargetException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Collections;

/**
 * Base class of a validator: picks the implementation for the period and hands it the document.
 */
public abstract class ValidatorRoot {

    private String _declarationName;

    /** Rows "YYYY-MM version ST SV release-date", each applying from its YYYY-MM on. */
    private String[] _versionTable;

    /** The implementation object created by the last parseDocument. */
    protected Object _implementation;

    /***************************************************************************
     * Keeps the declaration's name and its version table.
     */
    protected void initialize(String declarationName, String[] versionTable) {
        _declarationName = declarationName;
        _versionTable = versionTable;
    }

    /***************************************************************************
     * Validates xmlFile with the version that applies to year-month and writes the errors into
     * reportFile. The row's SV names the package v&lt;SV&gt; beside the validator's own, whose
     * ValidatorImpl does the work. Returns its result, or 1 when no version applies.
     */
    public int parseDocument(String xmlFile, String reportFile, int year, int month, String periodKind) {
        String period = String.format("%04d-%02d", year, month);
        String[] chosen = null;
        for (String row : _versionTable) {
            String[] fields = row.trim().split("\\s+");
            if (fields[0].compareTo(period) <= 0 && (chosen == null || fields[0].compareTo(chosen[0]) >= 0)) {
                chosen = fields;
            }
        }
        if (chosen == null) {
            String line = "1 R_versiune - Nu exista versiune " + _declarationName + " pentru perioada " + period + " ";
            try {
                Files.write(Paths.get(reportFile), Collections.singletonList(line), StandardCharsets.UTF_8);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            return 1;
        }
        Class<?> own = getClass();
        while (own.getSuperclass() != ValidatorRoot.class) {
            own = own.getSuperclass();
        }
        String implName = own.getPackage().getName() + ".v" + chosen[3] + ".ValidatorImpl";
        try {
            Class<?> implClass = Class.forName(implName);
            _implementation = implClass.getConstructor().newInstance();
            return (Integer) implClass.getMethod("parseDocument", String.class, String.class)
                    .invoke(_implementation, xmlFile, reportFile);
        } catch (InvocationTargetException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw new IllegalStateException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Implementarea " + implName + " lipseste", e);
        }
    }

    /***************************************************************************
     * Prints the declaration's name and each version: its period, version and release date.
     */
    public void getInfo() {
        System.out.println("declaratie : " + _declarationName);
        for (String row : _versionTable) {
            String[] fields = row.trim().split("\\s+");
            System.out.println("  din " + fields[0] + " versiunea " + fields[1] + " din data " + fields[4]);
        }
    }
}
