/*
 * Reads a party's tax registration: a CompanyID with an integer schemeID attribute, and a
 * TaxScheme ID with its own schemeID. When the TaxScheme ID is exactly "VAT", the CompanyID is
 * copied into _cuiVanzator on the shared _Invoice object, without a leading two-letter prefix, and
 * a counter there is raised. A result that is not all digits is reported as error R_BT_30. That
 * step reads _CompanyID, so the CompanyID element must be aggregated before the TaxScheme ID.
 */
package priletor.v0;

import dec.DECConst;

public class Cac_PartyTaxScheme  extends DataObjectRoot {
    
    //Constante.
    public static final int    TAG_COUNT                   = 4; 
    /**
     * The generic id and the 0_61_50 context id share 0. TAG_COUNT of 4 covers ids 0 to 3.
     */
    public static final int    ID_INT_CAC_PARTYTAXSCHEME                   = 0;
    public static final int    ID_INT_CAC_PARTYTAXSCHEME_0_61_50           = 0;    
    public static final String CTX_CAC_PARTYTAXSCHEME_0_61_50              = "0_61_50";
    public static final int    ID_INT_CBC_COMPANYID_0_61_50_51             = 1;    
    public static final String CTX_CBC_COMPANYID_0_61_50_51                = "0_61_50_51";
    public static final int    ID_INT_CAC_TAXSCHEME_0_61_50_52             = 2;    
    public static final String CTX_CAC_TAXSCHEME_0_61_50_52                = "0_61_50_52";
    public static final int    ID_INT_CBC_ID_0_61_50_52_4                  = 3;    
    public static final String CTX_CBC_ID_0_61_50_52_4                     = "0_61_50_52_4";
    
    //BT-32    
    String   _CompanyID       ; 
    boolean  _CompanyID_ok    ;  
    
    String   _schemeID        ; 
    long     _schemeID_f      ;          
    boolean  _schemeID_ok     ;  
    
    //BT-31
    String   _TS_ID           ;
    boolean  _TS_ID_ok        ;   
    
    String   _TS_schemeID     ;
    boolean  _TS_schemeID_ok  ; 

    /**************************************************************************
     * Constructor.
     */
    public Cac_PartyTaxScheme (ValidatorImpl validator, DataObjectRoot parent) {
        super(validator, parent, TAG_COUNT);
    }
                       
    /***************************************************************************
     * Validare.  
     */
    public void checkTag (int codTag) {
        switch (codTag) {           
        case ID_INT_CAC_PARTYTAXSCHEME: 
            startValidation(codTag);                    
            endValidation(codTag);
            break;                
        case ID_INT_CBC_COMPANYID_0_61_50_51:
            startValidation(codTag);
            // schemeID is parsed as an integer in the interval given by DECConst.LONG_0 and
            // DECConst.LONG_4. The string, the parsed value from _integerValue and the flag are
            // each copied right after the call.
            this._schemeID = 
                _validator.nextAttributeInInterval (DECConst.LONG_0, DECConst.LONG_4, "schemeID", 0, 1, 0);
            this._schemeID_f = _validator._integerValue;
            this._schemeID_ok = _validator._attributeOK;            
            endValidation(codTag);
            break;
        case ID_INT_CAC_TAXSCHEME_0_61_50_52:
            startValidation(codTag);                    
            endValidation(codTag);
            break;
        case ID_INT_CBC_ID_0_61_50_52_4:
            startValidation(codTag);
            // The TaxScheme's schemeID is read as plain text with no list or interval check.
            this._TS_schemeID = _validator.nextAttribute("schemeID", 10, 4, 0);   
            this._TS_schemeID_ok = _validator._attributeOK;             
            endValidation(codTag);
            break;                        
        }
    }    
     
    /**************************************************************************
     * Prelucrari.
     */
    public void aggregation (int codTag) {
        switch (codTag) {
        case ID_INT_CBC_COMPANYID_0_61_50_51:
            // Stored for use when the TaxScheme ID is aggregated later in this element.
            this._CompanyID = _validator.nextAttribute("", 100, 4, 0);
            this._CompanyID_ok = _validator._attributeOK;
            break;
        case ID_INT_CBC_ID_0_61_50_52_4:
            this._TS_ID = _validator.nextAttribute("", 30, 4, 0);
            this._TS_ID_ok = _validator._attributeOK;
            // A match with a plain literal needs the whole id to be "VAT", so "vat" or "VAT "
            // skips the seller update.
            if (this._TS_ID != null && this._TS_ID.matches("VAT")) {
                
                // A two-letter prefix is dropped, so "RO1234" stores "1234". A value that is
                // shorter than two characters or does not start with two letters is stored whole,
                // so "1234" stays "1234". Either way nr_TaxRep_vazator rises by one, and a null or
                // empty CompanyID changes nothing.
                if (this._CompanyID != null && !this._CompanyID.isEmpty() && this._CompanyID.length() >= 2 && this._CompanyID.substring(0, 2).matches("^[a-zA-Z]{2}")){
                    this._validator._Invoice._cuiVanzator = this._CompanyID.substring(2);
                    this._validator._Invoice.nr_TaxRep_vazator = this._validator._Invoice.nr_TaxRep_vazator +1;
                } else if (this._CompanyID != null && !this._CompanyID.isEmpty()) {
                    this._validator._Invoice._cuiVanzator = this._CompanyID;
                    this._validator._Invoice.nr_TaxRep_vazator = this._validator._Invoice.nr_TaxRep_vazator +1;
                }      
                // Daca exista cif vanzator :
                if (this._CompanyID != null && !this._CompanyID.isEmpty() && !this._validator._Invoice._cuiVanzator.matches("^[0-9]*$")) {
                    // Reached for any non-empty CompanyID, after _cuiVanzator has just been set by
                    // one of the two branches. "RO12A" keeps "12A", which fails the digits-only
                    // pattern, and the message shows the full original value. A single "R" is
                    // stored whole and fails as well.
                    this._validator.addError(1, "R_BT_30","", this._validator.fillParams("Cui  reprezentant vanzator incorect (@0@) ", new Object[] {this._CompanyID}));                                         
                }                
                                                
            }
            break;
        }
    } 
    
    /***************************************************************************
     * Initializare.  
     */
    public void initialization() {
        // Resets all fields. A null _CompanyID makes a later "VAT" TaxScheme ID leave the invoice
        // unchanged.
        this._CompanyID       = null;
        this._CompanyID_ok    = false;  
        this._schemeID        = null;
        this._schemeID_f      = 0;
        this._schemeID_ok     = false;  
        this._TS_ID           = null;
        this._TS_ID_ok        = false;  
        this._TS_schemeID     = null;
        this._TS_schemeID_ok  = false;            
    }
}
