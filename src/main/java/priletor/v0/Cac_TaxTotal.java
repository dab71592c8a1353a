/*
 * Validates a tax total element and its TaxAmount child. checkTag checks the amount's currencyID
 * against the _ISO4217 list. aggregation reads the amount text and keeps the string, the parsed
 * double from _realValue and the flag. Unlike the amounts in AllowCharge, this value is stored
 * only on this object and is not added to _Invoice.
 */
package priletor.v0;

public class Cac_TaxTotal extends DataObjectRoot{
    
    //Constante.
    public static final int    TAG_COUNT                = 2;
    public static final int    ID_INT_CAC_TAXTOTAL      = 0;
    public static final int    ID_INT_CAC_TAXTOTAL_0_91 = 0;
    public static final String CTX_CAC_TAXTOTAL_0_91    = "0_91";
    
    public static final int ID_INT_CBC_TAXAMOUNT_0_91_92       = 1;
    public static final String CTX_CBC_TAXAMOUNT_0_91_92       = "0_91_92";
    
    //BT-110 - TotalTaxAmount
    String _TaxAmount; 
    double _TaxAmount_f;
    boolean _TaxAmount_ok;
    
    String _TAmou; 
    boolean _TAmou_ok; 
    
    Double sum_TaxAmount = 0.0;
    boolean existaST = false;

 /***************************************************************************
   * Constructor.
   */
  public Cac_TaxTotal (ValidatorImpl validator, DataObjectRoot parent) {        
      super(validator, parent, TAG_COUNT);
  }
  
    public void checkTag (int codTag) {
        switch(codTag) {
        case ID_INT_CAC_TAXTOTAL_0_91:

            startValidation(codTag);                    
            endValidation(codTag);
            break;                
        case ID_INT_CBC_TAXAMOUNT_0_91_92:
            
            startValidation(codTag);
            // The currency goes into _TAmou, kept apart from the amount string in _TaxAmount.
            this._TAmou = _validator.nextAttributeInList(_params._ISO4217, "currencyID", 3, 4, 1);
            this._TAmou_ok = _validator._attributeOK; 
            endValidation(codTag);
            break;
        }  
    }
    
    public void aggregation (int codTag) {
        switch (codTag) {
        case ID_INT_CBC_TAXAMOUNT_0_91_92:
           
            // Read with the same arguments (15, 2) as AllowCharge's Amount. _realValue and
            // _attributeOK are copied at once because the next validator read replaces them.
            this._TaxAmount = _validator.nextAttributeDblPattern(null, null, 15, 2, "", 0);
            this._TaxAmount_f = _validator._realValue; 
            this._TaxAmount_ok = _validator._attributeOK;
            break;
            
         }
    } 
    
    public void initialization() {
        this._TaxAmount = null; 
        this._TaxAmount_f = 0;
        this._TaxAmount_ok = false;  // BT-110
        
        this._TAmou = null;
        this._TAmou_ok = false;
        
        // Puts the sum and the flag back to their declared starting values, along with the amount
        // fields.
        this.sum_TaxAmount = 0.0;
        this.existaST = false;

    }  
    
}
