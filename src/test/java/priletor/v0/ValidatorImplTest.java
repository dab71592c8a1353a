/*
 * These tests drive the v0 validator through the host-facing priletor.Validator. Each test builds
 * a UBL invoice body from small XML helpers, writes it to a temporary file and runs parseDocument
 * for January 2023. It then compares the report's error codes and the values the implementation
 * recorded on its Invoice and tax-total objects. validate wraps the body and calls run, which
 * reads the report and keeps the implementation; codes then turns the report into codes. The
 * fields _result, _report, _invoice and _impl are overwritten by every run, so assertions must
 * follow the validate call they concern.
 */
package priletor.v0;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import priletor.Validator;

/**
 * The checks of priletor.v0, each run through priletor.Validator as the host calls it.
 */
class ValidatorImplTest {

    /** The host's validator, giving access to the implementation that the framework created. */
    static class Host extends Validator {
        /**
         * _implementation holds the object created by the last parseDocument, and the cast to
         * ValidatorImpl is what lets the tests read its fields.
         */
        ValidatorImpl implementation() {
            return (ValidatorImpl) _implementation;
        }
    }

    /**
     * JUnit supplies a fresh temporary directory for each test method, so files never leak between
     * tests.
     */
    @TempDir
    Path _dir;

    int _result;
    String _report;
    Invoice _invoice;
    ValidatorImpl _impl;

    /** Validates an invoice with the given content and keeps the result, the report and the values. */
    private void validate(String body) throws IOException {
        String xml = "<Invoice xmlns=\"urn:oasis:names:specification:ubl:schema:xsd:Invoice-2\""
                + " xmlns:cac=\"urn:oasis:names:specification:ubl:schema:xsd:CommonAggregateComponents-2\""
                + " xmlns:cbc=\"urn:oasis:names:specification:ubl:schema:xsd:CommonBasicComponents-2\">"
                + body + "</Invoice>";
        // Every call writes the same name, so each validate overwrites the previous invoice, and
        // its report goes to factura.xml.txt.
        Path file = _dir.resolve("factura.xml");
        Files.write(file, xml.getBytes(StandardCharsets.UTF_8));
        run(file.toString());
    }

    private void run(String file) throws IOException {
        Host host = new Host();
        // Year 2023, month 1 and kind "L" choose the version; the returned result is the error
        // count that codes() checks against the report.
        _result = host.parseDocument(file, file + ".txt", 2023, 1, "L");
        // The report must exist even for a missing or non-XML input, as the last test relies on,
        // or readAllBytes throws.
        _report = new String(Files.readAllBytes(Paths.get(file + ".txt")), StandardCharsets.UTF_8);
        _impl = host.implementation();
        // Read after parsing, so it reflects the values collected while walking this document.
        _invoice = _impl._Invoice;
    }

    /** The error codes of the report, joined by spaces ("" when there is none). */
    private String codes() {
        List<String> codes = new ArrayList<String>();
        // A zero result skips the report entirely, whatever text it may contain.
        if (_result != 0) {
            for (String line : _report.split("\n")) {
                // Each line is "number code text…", so field 1 is the code; for example "1
                // R_versiune - …" yields R_versiune.
                codes.add(line.split(" ")[1]);
            }
        }
        // One report line per error: a count of 2 with three lines fails here, before the codes
        // are compared.
        assertEquals(codes.size(), _result);
        return String.join(" ", codes);
    }

    private static String supplier(String party) {
        return "<cac:AccountingSupplierParty><cac:Party>" + party + "</cac:Party></cac:AccountingSupplierParty>";
    }

    private static String customer(String party) {
        return "<cac:AccountingCustomerParty><cac:Party>" + party + "</cac:Party></cac:AccountingCustomerParty>";
    }

    private static String taxScheme(String companyId, String scheme) {
        return "<cac:PartyTaxScheme><cbc:CompanyID>" + companyId + "</cbc:CompanyID>"
                + "<cac:TaxScheme><cbc:ID>" + scheme + "</cbc:ID></cac:TaxScheme></cac:PartyTaxScheme>";
    }

    private static String legalEntity(String companyId) {
        return "<cac:PartyLegalEntity><cbc:RegistrationName>Firma SRL</cbc:RegistrationName>"
                + "<cbc:CompanyID>" + companyId + "</cbc:CompanyID></cac:PartyLegalEntity>";
    }

    /**
     * The tax category always carries Percent 19 and scheme VAT; tests strip or replace the RON
     * currency to reach other paths.
     */
    private static String allowanceCharge(String indicator, String reason, String amount, String category) {
        return "<cac:AllowanceCharge><cbc:ChargeIndicator>" + indicator + "</cbc:ChargeIndicator>"
                + "<cbc:AllowanceChargeReasonCode>" + reason + "</cbc:AllowanceChargeReasonCode>"
                + "<cbc:Amount currencyID=\"RON\">" + amount + "</cbc:Amount>"
                + "<cac:TaxCategory><cbc:ID>" + category + "</cbc:ID><cbc:Percent>19</cbc:Percent>"
                + "<cac:TaxScheme><cbc:ID>VAT</cbc:ID></cac:TaxScheme></cac:TaxCategory></cac:AllowanceCharge>";
    }

    private static String subtotal(String taxable, String tax, String category) {
        return "<cac:TaxSubtotal><cbc:TaxableAmount currencyID=\"RON\">" + taxable + "</cbc:TaxableAmount>"
                + "<cbc:TaxAmount currencyID=\"RON\">" + tax + "</cbc:TaxAmount>"
                + "<cac:TaxCategory><cbc:ID>" + category + "</cbc:ID>"
                + "<cac:TaxScheme><cbc:ID>VAT</cbc:ID></cac:TaxScheme></cac:TaxCategory></cac:TaxSubtotal>";
    }

    @Test
    void partyLegalEntityCompanyId() throws IOException {
        // Each pair is a seller legal ID and its expected codes; "RO12A" gives two, the general
        // R_BT_30 and R_BT_30_cui.
        String[][] seller = {
            {"RO18547290", ""}, {"1800101221031", ""}, {"18547291", "R_BT_30_cui"},
            {"1800101221145", "R_BT_30_nif"}, {"123456789012", "R_BT_30_lung"}, {"RO12A", "R_BT_30 R_BT_30_cui"}
        };
        for (String[] c : seller) {
            validate(supplier(legalEntity(c[0])));
            assertEquals(c[1], codes(), c[0]);
        }
        // Buyer legal IDs never produce errors here; the second column is the stored
        // _cuiCumparator, with the RO prefix dropped and "-1" for the IDs not kept.
        String[][] buyer = {
            {"RO14400376", "14400376"}, {"1800101221144", "1800101221144"}, {"DE123456789", "-1"},
            {"14400377", "-1"}, {"1440A", "-1"}
        };
        for (String[] c : buyer) {
            validate(customer(legalEntity(c[0])));
            assertEquals("", codes(), c[0]);
            assertEquals(c[1], _invoice._cuiCumparator, c[0]);
        }
    }

    @Test
    void partyTaxScheme() throws IOException {
        String[][] cases = {
            {supplier(taxScheme("RO18547290", "VAT")), ""},
            {supplier(taxScheme("RO18547291", "VAT")), "R_BT_32_cui"},
            {supplier(taxScheme("RO1800101221145", "VAT")), "R_BT_32_nif"},
            {supplier(taxScheme("RO123456789012", "VAT")), "R_BT_32_lung"},
            {supplier(taxScheme("ROAB12", "VAT")), "R_BT_32 R_BT_32_cui"},
            {supplier(taxScheme("RO18547290", "TVA")), "R_BT_CodTva"},
            {customer(taxScheme("RO14400376", "VAT")), ""},
            {customer(taxScheme("RO14400377", "VAT")), "R_BT_48_cui"},
            {customer(taxScheme("RO1800101221144", "VAT")), "R_BT_48_lung"},
        };
        for (String[] c : cases) {
            validate(c[0]);
            assertEquals(c[1], codes(), c[0]);
        }
        // One valid supplier and one valid customer tax scheme give a count of 1 each and the CUIs
        // without RO.
        validate(supplier(taxScheme("RO18547290", "VAT")) + customer(taxScheme("RO14400376", "VAT")));
        assertEquals(1, _invoice.nr_PtyTaxSch_vazator);
        assertEquals(1, _invoice.nr_PtyTaxSch_cumparator);
        assertEquals("18547290", _invoice._cuiVanzator);
        assertEquals("14400376", _invoice._cuiCumparator);
        // Scheme TVA on the supplier and an empty company ID on the customer leave both counts at
        // 0.
        validate(supplier(taxScheme("RO18547290", "TVA")) + customer(taxScheme("", "VAT")));
        assertEquals(0, _invoice.nr_PtyTaxSch_vazator);
        assertEquals(0, _invoice.nr_PtyTaxSch_cumparator);
    }

    @Test
    void taxRepresentative() throws IOException {
        // replaceFirst fills the two @ placeholders in order: first the schemeID attribute, then
        // the company ID.
        String representative = "<cac:TaxRepresentativeParty><cac:PartyTaxScheme><cbc:CompanyID schemeID=\"@\">@</cbc:CompanyID>"
                + "<cac:TaxScheme><cbc:ID>VAT</cbc:ID></cac:TaxScheme></cac:PartyTaxScheme></cac:TaxRepresentativeParty>";
        validate(representative.replaceFirst("@", "4").replaceFirst("@", "RO18547290"));
        assertEquals("", codes());
        assertEquals("18547290", _invoice._cuiVanzator);
        assertEquals(1, _invoice.nr_TaxRep_vazator);
        validate(representative.replaceFirst("@", "0").replaceFirst("@", "ROA1"));
        assertEquals("R_BT_30", codes());
        // schemeID values 4 and 0 pass the range check while 5 gives R_interval.
        validate(representative.replaceFirst("@", "5").replaceFirst("@", "18547290"));
        assertEquals("R_interval", codes());
    }

    @Test
    void additionalDocumentReference() throws IOException {
        // Three placeholders, filled in order: the ID's schemeID, the binary object's attributes,
        // and its content.
        String reference = "<cac:AdditionalDocumentReference><cbc:ID schemeID=\"@\">A1</cbc:ID><cac:Attachment>"
                + "<cbc:EmbeddedDocumentBinaryObject @>@</cbc:EmbeddedDocumentBinaryObject>"
                + "</cac:Attachment></cac:AdditionalDocumentReference>";
        // Columns are schemeID, attributes, content and expected code: content of length 3 (not a
        // multiple of four) gives BT-125, a zip type R_lista, a missing filename R_oblig.
        String[][] cases = {
            {"AAA", "mimeCode=\"application/pdf\" filename=\"a.pdf\"", "QUJD", ""},
            {"AAA", "mimeCode=\"application/pdf\" filename=\"a.pdf\"", "QUI=", ""},
            {"AAA", "mimeCode=\"application/pdf\" filename=\"a.pdf\"", "QUJ", "BT-125"},
            {"AAA", "mimeCode=\"application/zip\" filename=\"a.zip\"", "QUJD", "R_lista"},
            {"AAA", "mimeCode=\"image/png\"", "QUJD", "R_oblig"},
            {"QQQ", "mimeCode=\"image/png\" filename=\"a.png\"", "", "R_lista"},
        };
        for (String[] c : cases) {
            validate(reference.replaceFirst("@", c[0]).replaceFirst("@", c[1]).replaceFirst("@", c[2]));
            assertEquals(c[3], codes(), c[1] + c[2]);
        }
    }

    @Test
    void allowanceCharge() throws IOException {
        String[][] cases = {
            {allowanceCharge("false", "95", "10.00", "S"), ""},
            {allowanceCharge("false", "ZZZ", "10.00", "S"), "R_lista"},
            {allowanceCharge("true", "ZZZ", "10.00", "S"), ""},
            {allowanceCharge("true", "95", "10.00", "S"), "R_lista"},
            {allowanceCharge("true", "ZZZ", "10.001", "S"), "R_numar"},
            {allowanceCharge("true", "ZZZ", "10.00", "S").replace(" currencyID=\"RON\"", ""), "R_oblig"},
        };
        for (String[] c : cases) {
            validate(c[0]);
            assertEquals(c[1], codes(), c[0]);
        }
        // Worked sums: indicator true gives 10.00 (O) + 5.50 (S) = 15.5; false gives 3.00 (O) +
        // 2.00 (Z) = 5.0. The Delivery and InvoiceLine charges and the one without indicator add
        // to neither sum or O value.
        validate(allowanceCharge("true", "ZZZ", "10.00", "O") + allowanceCharge("true", "ZZZ", "5.50", "S")
                + allowanceCharge("false", "95", "3.00", "O") + allowanceCharge("false", "95", "2.00", "Z")
                + "<cac:Delivery>" + allowanceCharge("false", "95", "7.00", "O").replace("RON", "XYZ") + "</cac:Delivery>"
                + "<cac:InvoiceLine>" + allowanceCharge("false", "95", "20.00", "O") + "</cac:InvoiceLine>"
                + allowanceCharge("", "ZZZ", "4.00", "O").replace("<cbc:ChargeIndicator></cbc:ChargeIndicator>", ""));
        assertEquals("", codes());
        assertEquals(15.5, _invoice._Sum_AlowChTrue, 1e-9);
        assertEquals(5.0, _invoice._Sum_AlowChFalse, 1e-9);
        assertEquals(10.0, _invoice.AllowChargeTrue_O, 1e-9);
        assertEquals(3.0, _invoice.AllowChargeFalse_O, 1e-9);
    }

    @Test
    void taxCategoryAndTaxSubtotal() throws IOException {
        // The line-level S charge is not counted, so S, AE and Z count 1 each and AC_TC_ID keeps
        // the last document-level category. Subtotals count S 1, L 1, O 2 (one without taxable
        // amount) and not-O 3, including the one without ID. val_decl is the O taxable 50.00;
        // sum_TaxAmount is 19.00 + 1.80 = 20.8, without the TaxTotal's own amount.
        validate(allowanceCharge("false", "95", "1.00", "S") + allowanceCharge("true", "ZZZ", "1.00", "AE")
                + allowanceCharge("true", "ZZZ", "1.00", "Z")
                + "<cac:InvoiceLine>" + allowanceCharge("false", "95", "1.00", "S") + "</cac:InvoiceLine>"
                + "<cac:TaxTotal><cbc:TaxAmount currencyID=\"RON\">19.00</cbc:TaxAmount>"
                + subtotal("100.00", "19.00", "S") + subtotal("50.00", "0.00", "O") + subtotal("20.00", "1.80", "L")
                + subtotal("", "0.00", "O").replace("<cbc:TaxableAmount currencyID=\"RON\"></cbc:TaxableAmount>", "")
                + subtotal("5.00", "0.00", "").replace("<cbc:ID></cbc:ID>", "") + "</cac:TaxTotal>");
        assertEquals("", codes());
        assertEquals(1, _invoice.nr_TC_ID_S);
        assertEquals(1, _invoice.nr_TC_ID_AE);
        assertEquals(1, _invoice.nr_TC_ID_Z);
        assertEquals(0, _invoice.nr_TC_ID_E);
        assertEquals("Z", _invoice.AC_TC_ID);
        assertEquals(1, _invoice.nr_TaxCateg_TC_ID_S);
        assertEquals(1, _invoice.nr_TaxCateg_TC_ID_L);
        assertEquals(2, _invoice.nr_TaxCateg_TC_ID_O);
        assertEquals(3, _invoice.nr_TaxCateg_TC_ID_notO);
        assertEquals(50.0, _invoice.val_decl, 1e-9);
        assertEquals(20.8, _impl._cac_TaxTotal.sum_TaxAmount, 1e-9);

        // Categories X and Q are both outside the list, one R_lista each.
        validate(allowanceCharge("false", "95", "1.00", "X") + "<cac:TaxTotal>" + subtotal("1.00", "0.19", "Q") + "</cac:TaxTotal>");
        assertEquals("R_lista R_lista", codes());
    }

    @Test
    void lengthsAndUnreadableFiles() throws IOException {
        // A new char array is all NUL characters; replacing them gives 300 'a's.
        String note = new String(new char[300]).replace('\0', 'a');
        String receipt = "<cac:ReceiptDocumentReference><cbc:ID>@</cbc:ID></cac:ReceiptDocumentReference>";
        // A 300-character note and a 30-character receipt ID pass; the next call adds one
        // character to each and gets R_lung twice.
        validate("<cac:PaymentTerms><cbc:Note>" + note + "</cbc:Note></cac:PaymentTerms>"
                + receipt.replace("@", note.substring(0, 30)));
        assertEquals("", codes());
        validate("<cac:PaymentTerms><cbc:Note>" + note + "b</cbc:Note></cac:PaymentTerms>"
                + receipt.replace("@", note.substring(0, 31)));
        assertEquals("R_lung R_lung", codes());

        // A missing file yields R_fisier and plain text yields R_xml, each as a single error.
        run(_dir.resolve("lipsa.xml").toString());
        assertEquals("R_fisier", codes());
        Files.write(_dir.resolve("text.xml"), "nu este xml".getBytes(StandardCharsets.UTF_8));
        run(_dir.resolve("text.xml").toString());
        assertEquals("R_xml", codes());
    }
}
