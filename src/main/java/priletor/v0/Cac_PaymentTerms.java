/*
 * Reads a payment terms element and keeps its Note text in _Note, with an _ok flag taken from the
 * validator. checkTag only wraps both tags in startValidation and endValidation, aggregation fills
 * the note, and initialization clears it.
 */
package priletor.v0;

/**
 *
 * Clasa pentru gestiuonare cond termene de plata
 */

public class Cac_PaymentTerms extends DataObjectRoot {
    
    //Constante.
    public static final int    TAG_COUNT                        = 2; 
    public static final int    ID_INT_CAC_PAYMENTTERMS          = 0; 
    public static final int    ID_INT_CAC_PAYMENTTERMS_0_79     = 0; 
    public static final String CTX_CAC_PAYMENTTERMS_0_79        = "0_79";
    public static final int    ID_INT_CBC_NOTE_0_79_8           = 1; 
    public static final String CTX_CBC_NOTE_0_79_8              = "0_79_8";
    
    
    String _Note; // Cond termene de plata.
    boolean _Note_ok;

    
/**************************************************************************
     * Constructor.
     */
    public Cac_PaymentTerms (ValidatorImpl validator, DataObjectRoot parent) {
        super(validator, parent, TAG_COUNT);
    }
    

    public void checkTag(int codTag) {
        switch(codTag) {    
            
            // Switches on the 0_79 context id, which shares the value 0 with the generic
            // ID_INT_CAC_PAYMENTTERMS.
            case ID_INT_CAC_PAYMENTTERMS_0_79:      
                  startValidation(codTag);
                  endValidation(codTag);
                  break;
                  
                  
            case ID_INT_CBC_NOTE_0_79_8:
                  startValidation(codTag);
                  endValidation(codTag);
                  break; 
        }
    }    
  
    
    public void aggregation(int codTag) {
        switch (codTag) {
            
            case ID_INT_CBC_NOTE_0_79_8: 
                  // The flag is copied straight after the read, before another read can change
                  // _attributeOK.
                  this._Note = _validator.nextAttribute("", 300, 4, 0);
                  this._Note_ok = _validator._attributeOK;
                  break;
        }
    } 
    
    public void initialization() {
        this._Note = null;
        this._Note_ok = false;
    } 
    
}
