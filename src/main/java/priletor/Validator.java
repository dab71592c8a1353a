package priletor;

import dec.ValidatorRoot;

/**
 * Clasa de control pentru fact1.
 */
public class Validator  extends ValidatorRoot {
   
    //Obligatoriu.
    public static final String DECLARATION_name = "fact1";   
    
    /**Lista cu versiunile de lucru.<p>
     * Est xxxxxxxx MM J1.x.y ST SV data_iesire pentru toate versiunile.<br>
     * Exemplu doua versiuni : demo si teste 10, va avea urmatorul continut  :<p>
     * "2020-10 J1.0.2 1 0 2020-02-04"<br>
     * "2020-10 J1.0.2 2 1 2020-02-04"
     */
    private static final String _dateVersionTable[] = {
    	"2011-01 J1.0.13 0 0 2023-01-05"
    };   
    
    /***************************************************************************
     * Constructorul doar apeleaza metoda de initializare.  
     */
    public Validator() {
        // Passes the declaration name together with the version table, so both must be set before
        // any document is parsed.
        initialize(DECLARATION_name, _dateVersionTable);
    }
    
    /***************************************************************************
     * Metoda de test local a unui document.
     */
    public static void main(String[] argv) {
       Validator vld = new Validator();   
       // Fixed local path; main is only a local test entry point.
       String file = "E:\\tmp\\5001375191.xml";   
       // The second argument is the input path with ".txt" appended, so the report name follows
       // the input name; the result code is printed as it is.
       int i = vld.parseDocument(file,file+".txt",2021,9,"L");
       System.out.println("rezultat :" + i);
       vld.getInfo();
    }
}
