package priletor.v0;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Validatorul pentru fact1, versiunea 0: citeste factura UBL 2.1 si ruleaza verificarile
 * claselor pentru elemente.
 * <p>
 * Calea unui element (contextul) este sirul numerelor de tag de la radacina, unite prin "_".
 * Fiecare clasa declara caile pe care le trateaza (CTX_...) si id-ul fiecareia (ID_INT_...).
 */
public class ValidatorImpl extends DefaultHandler {

    /** Numerele de tag, dupa numele local UBL 2.1. */
    private static final Map<String, Integer> TAGS = new HashMap<String, Integer>();

    static {
        String[] names = {
            "Invoice", "0", "ID", "4", "Note", "8", "ReceiptDocumentReference", "23",
            "AdditionalDocumentReference", "26", "DocumentTypeCode", "27", "DocumentDescription", "28",
            "Attachment", "29", "ExternalReference", "30", "URI", "31", "EmbeddedDocumentBinaryObject", "32",
            "AccountingSupplierParty", "34", "Party", "35", "PartyTaxScheme", "50", "CompanyID", "51",
            "TaxScheme", "52", "PartyLegalEntity", "53", "RegistrationName", "54", "CompanyLegalForm", "55",
            "AccountingCustomerParty", "59", "PayeeParty", "60", "TaxRepresentativeParty", "61",
            "PaymentTerms", "79", "AllowanceCharge", "80", "ChargeIndicator", "81",
            "AllowanceChargeReasonCode", "82", "AllowanceChargeReason", "83", "MultiplierFactorNumeric", "84",
            "Amount", "85", "BaseAmount", "86", "TaxCategory", "87", "Percent", "88",
            "TaxExemptionReasonCode", "89", "TaxExemptionReason", "90", "TaxTotal", "91", "TaxAmount", "92",
            "TaxSubtotal", "93", "TaxableAmount", "94", "InvoiceLine", "104", "Price", "120"
        };
        for (int i = 0; i < names.length; i += 2) {
            TAGS.put(names[i], Integer.valueOf(names[i + 1]));
        }
    }

    /** Calea unui element necunoscut; caile din interiorul lui incep cu ea si nu apartin niciunei clase. */
    private static final String UNKNOWN = "?";

    // Listele de coduri si valorile la nivel de document.
    Params _params = new Params();
    Invoice _Invoice = new Invoice();

    // Obiectele pentru elemente citite de alte clase.
    AllowCharge _AllowCharge;
    Cac_TaxTotal _cac_TaxTotal;
    boolean _existsCac_AllowanceCharge;

    // Calea elementului curent si rezultatul ultimei citiri.
    String _xmlContext = "";
    boolean _attributeOK;
    double _realValue;
    long _integerValue;

    private final Map<String, DataObjectRoot> _objects = new HashMap<String, DataObjectRoot>();
    private final Map<String, Integer> _ids = new HashMap<String, Integer>();
    private final Deque<String> _paths = new ArrayDeque<String>();
    private final StringBuilder _text = new StringBuilder();
    private Attributes _attributes;
    private final List<String> _errors = new ArrayList<String>();

    /***************************************************************************
     * Constructor: creeaza clasele pentru elemente si inregistreaza caile lor.
     */
    public ValidatorImpl() {
        _AllowCharge = new AllowCharge(this, null);
        _cac_TaxTotal = new Cac_TaxTotal(this, null);
        register(_AllowCharge);
        register(_cac_TaxTotal);
        register(new TaxCateg(this, _AllowCharge));
        register(new TaxST(this, _cac_TaxTotal));
        register(new AdditionalDocRef(this, null));
        register(new Cac_PartyTaxScheme(this, null));
        register(new Cac_PaymentTerms(this, null));
        register(new PartyEntit(this, null));
        register(new PtyTaxSch(this, null));
        register(new ReceiptDocRef(this, null));
    }

    /** Registers every CTX_ path of the object's class with the ID_INT_ id of the same name. */
    private void register(DataObjectRoot object) {
        try {
            for (Field field : object.getClass().getFields()) {
                if (field.getName().startsWith("CTX_")) {
                    String path = (String) field.get(null);
                    _objects.put(path, object);
                    _ids.put(path, object.getClass().getField("ID_INT_" + field.getName().substring(4)).getInt(null));
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /***************************************************************************
     * Valideaza fisierul xmlFile si scrie erorile in reportFile.
     * @return 0 daca nu s-a gasit nicio eroare, altfel numarul erorilor.
     */
    public int parseDocument(String xmlFile, String reportFile) {
        try {
            SAXParserFactory factory = SAXParserFactory.newInstance();
            factory.setNamespaceAware(true);
            factory.newSAXParser().parse(new File(xmlFile), this);
        } catch (SAXParseException e) {
            addError(1, "R_xml", "-", fillParams("Fisier XML incorect, linia @0@ (@1@) ",
                    new Object[] {e.getLineNumber(), e.getMessage()}));
        } catch (IOException e) {
            addError(1, "R_fisier", "-", fillParams("Fisierul nu poate fi citit (@0@) ", new Object[] {xmlFile}));
        } catch (SAXException | ParserConfigurationException e) {
            addError(1, "R_xml", "-", fillParams("Fisier XML incorect (@0@) ", new Object[] {e.getMessage()}));
        }
        List<String> lines = _errors.isEmpty()
                ? Collections.singletonList("Nu au fost gasite erori in fisierul " + xmlFile)
                : _errors;
        try {
            Files.write(Paths.get(reportFile), lines, StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return _errors.size();
    }

    /***************************************************************************
     * Deschiderea unui element: calculeaza calea si citeste atributele (checkTag).
     */
    @Override
    public void startElement(String uri, String localName, String qName, Attributes attributes) {
        Integer tag = TAGS.get(localName);
        String parent = _paths.peek();
        String path = tag == null ? UNKNOWN : (parent == null ? tag.toString() : parent + "_" + tag);
        _paths.push(path);
        _text.setLength(0);
        DataObjectRoot object = _objects.get(path);
        if (object != null) {
            int id = _ids.get(path);
            if (object == _AllowCharge && id == AllowCharge.ID_INT_CAC_ALLOWANCECHARGE) {
                _existsCac_AllowanceCharge = true;
            }
            _xmlContext = path;
            _attributes = attributes;
            object.checkTag(id);
        }
    }

    @Override
    public void characters(char[] ch, int start, int length) {
        _text.append(ch, start, length);
    }

    /***************************************************************************
     * Inchiderea unui element: citeste textul (aggregation).
     */
    @Override
    public void endElement(String uri, String localName, String qName) {
        String path = _paths.pop();
        DataObjectRoot object = _objects.get(path);
        if (object != null) {
            _xmlContext = path;
            object.aggregation(_ids.get(path));
        }
        _text.setLength(0);
    }

    /***************************************************************************
     * Citirea unui atribut (name) sau a textului elementului (name ""), cu verificarea
     * obligativitatii si a lungimii maxime.
     */
    public String nextAttribute(String name, int maxLength, int level, int mandatory) {
        String value = read(name);
        _attributeOK = checkPresence(value, name, maxLength, level, mandatory);
        return value;
    }

    /** Ca nextAttribute; o valoare nevida trebuie sa fie in lista. */
    public String nextAttributeInList(String[] list, String name, int maxLength, int level, int mandatory) {
        String value = nextAttribute(name, maxLength, level, mandatory);
        if (_attributeOK && value != null && !value.isEmpty() && !Arrays.asList(list).contains(value)) {
            addError(level, "R_lista", "", fillParams("Valoare in afara listei pentru @0@ (@1@) ", new Object[] {label(name), value}));
            _attributeOK = false;
        }
        return value;
    }

    /**
     * Un numar zecimal, cu "-" optional, cel mult intDigits cifre inainte de punct si decimals
     * dupa, intre min si max cand acestea nu sunt null. Valoarea ajunge in _realValue.
     */
    public String nextAttributeDblPattern(Double min, Double max, int intDigits, int decimals, String name, int mandatory) {
        String value = nextAttribute(name, 0, 4, mandatory);
        _realValue = 0;
        if (_attributeOK && value != null && !value.isEmpty()) {
            if (!value.matches("-?[0-9]{1," + intDigits + "}(\\.[0-9]{1," + decimals + "})?")) {
                addError(4, "R_numar", "", fillParams("Numar incorect pentru @0@, cel mult @1@ cifre si @2@ zecimale (@3@) ",
                        new Object[] {label(name), intDigits, decimals, value}));
                _attributeOK = false;
            } else {
                double number = Double.parseDouble(value);
                if ((min != null && number < min) || (max != null && number > max)) {
                    addError(4, "R_interval", "", fillParams("Valoare in afara intervalului [@0@, @1@] pentru @2@ (@3@) ",
                            new Object[] {min, max, label(name), value}));
                    _attributeOK = false;
                } else {
                    _realValue = number;
                }
            }
        }
        return value;
    }

    /** Un numar intreg intre min si max (maxLength 0: fara limita de lungime); valoarea ajunge in _integerValue. */
    public String nextAttributeInInterval(long min, long max, String name, int maxLength, int level, int mandatory) {
        String value = nextAttribute(name, maxLength, level, mandatory);
        _integerValue = 0;
        if (_attributeOK && value != null && !value.isEmpty()) {
            Long number = value.matches("-?[0-9]{1,18}") ? Long.valueOf(value) : null;
            if (number == null || number < min || number > max) {
                addError(level, "R_interval", "", fillParams("Valoare in afara intervalului [@0@, @1@] pentru @2@ (@3@) ",
                        new Object[] {min, max, label(name), value}));
                _attributeOK = false;
            } else {
                _integerValue = number;
            }
        }
        return value;
    }

    /** The attribute's value (null when absent), or for "" the element's text as it stands. */
    private String read(String name) {
        if (name.isEmpty()) {
            return _text.toString();
        }
        return _attributes == null ? null : _attributes.getValue(name);
    }

    /** Mandatory and length checks, shared by the reads; maxLength 0 sets no limit. */
    private boolean checkPresence(String value, String name, int maxLength, int level, int mandatory) {
        if (value == null || value.isEmpty()) {
            if (mandatory == 1) {
                addError(level, "R_oblig", "", fillParams("Lipseste valoarea obligatorie pentru @0@ ", new Object[] {label(name)}));
                return false;
            }
            return true;
        }
        if (maxLength > 0 && value.length() > maxLength) {
            addError(level, "R_lung", "", fillParams("Lungime mai mare de @0@ caractere pentru @1@ (@2@) ",
                    new Object[] {maxLength, label(name), value}));
            return false;
        }
        return true;
    }

    private static String label(String name) {
        return name.isEmpty() ? "continut" : "atributul " + name;
    }

    /***************************************************************************
     * Adauga o eroare in raport; where gol inseamna calea elementului curent.
     */
    public void addError(int level, String code, String where, String message) {
        _errors.add(level + " " + code + " " + (where.isEmpty() ? _xmlContext : where) + " " + message);
    }

    /** Inlocuieste fiecare "@i@" din text cu params[i]. */
    public String fillParams(String text, Object[] params) {
        for (int i = 0; i < params.length; i++) {
            text = text.replace("@" + i + "@", String.valueOf(params[i]));
        }
        return text;
    }

    /***************************************************************************
     * Validarea unui CUI: 2 pana la 10 cifre, ultima fiind cifra de control.
     * @return 0 daca este corect, altfel 1.
     */
    public int checkCUI(String cui) {
        if (cui == null || !cui.matches("[0-9]{2,10}")) {
            return 1;
        }
        String weights = "753217532";
        int sum = 0;
        for (int i = 0; i < cui.length() - 1; i++) {
            sum += (cui.charAt(i) - '0') * (weights.charAt(weights.length() - (cui.length() - 1) + i) - '0');
        }
        int control = sum * 10 % 11;
        if (control == 10) {
            control = 0;
        }
        return control == cui.charAt(cui.length() - 1) - '0' ? 0 : 1;
    }

    /***************************************************************************
     * Validarea unui cod numeric personal (NIF): 13 cifre, ultima fiind cifra de control.
     * @return 0 daca este corect, altfel 1.
     */
    public int checkNIF(String nif) {
        if (nif == null || !nif.matches("[0-9]{13}")) {
            return 1;
        }
        String weights = "279146358279";
        int sum = 0;
        for (int i = 0; i < 12; i++) {
            sum += (nif.charAt(i) - '0') * (weights.charAt(i) - '0');
        }
        int control = sum % 11;
        if (control == 10) {
            control = 1;
        }
        return control == nif.charAt(12) - '0' ? 0 : 1;
    }
}
