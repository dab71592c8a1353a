/*
 * Example of the host's part, beside the stand-in for the host's framework: it loads
 * priletor.Validator and validates one invoice, as the host program does.
 */
package host;

import java.time.LocalDate;

import priletor.Validator;

/**
 * Usage: host.Validate invoice.xml [year month]. The report goes to invoice.xml.txt.
 */
public class Validate {

    public static void main(String[] args) {
        if (args.length != 1 && args.length != 3) {
            System.err.println("utilizare: host.Validate factura.xml [an luna]");
            System.exit(2);
        }
        LocalDate today = LocalDate.now();
        int year = args.length == 3 ? Integer.parseInt(args[1]) : today.getYear();
        int month = args.length == 3 ? Integer.parseInt(args[2]) : today.getMonthValue();
        String report = args[0] + ".txt";
        int result = new Validator().parseDocument(args[0], report, year, month, "L");
        System.out.println("rezultat : " + result);
        System.out.println("raport : " + report);
    }
}
