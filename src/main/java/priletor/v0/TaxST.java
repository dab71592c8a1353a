/*
 * Validates and collects one tax subtotal. checkTag wraps each of its ten tag codes in
 * startValidation/endValidation and reads attributes: the ISO 4217 currencyID of both amounts and
 * the schemeID of both IDs. aggregation reads values into paired value/ok fields, with parsed
 * doubles for the amounts and the percent. It also feeds shared totals: each tax amount into
 * _validator._cac_TaxTotal, category counts and the category "O" taxable amount into the Invoice,
 * and VAT scheme IDs into O and notO counters. The category steps reuse fields set by earlier tags
 * of the same subtotal, and initialization clears them all.
 */
package priletor.v0;

public class TaxST extends DataObjectRoot
{

  // TaxST - 91   - Segment A - 
  public static final int    TAG_COUNT = 10;

  // CAC_TAXSUBTOTAL (id=0) - 0_91_93 - Segment A: gr.6 Defalcarea taxei pe
  // elem. de fact.
  // [1-n] 
  public static final int    ID_INT_CAC_TAXSUBTOTAL = 0;
  /**
   * Both constants equal 0, so either names the same switch case.
   */
  public static final int    ID_INT_CAC_TAXSUBTOTAL_0_91_93 = 0;
  public static final String CTX_CAC_TAXSUBTOTAL_0_91_93 = "0_91_93";
   
  // CBC_TAXABLEAMOUNT (id=1) - 0_91_93_94 - 
  public static final int    ID_INT_CBC_TAXABLEAMOUNT_0_91_93_94 = 1;
  public static final String CTX_CBC_TAXABLEAMOUNT_0_91_93_94 = "0_91_93_94";

  // CBC_TAXAMOUNT (id=2) - 0_91_93_92 - 
  public static final int    ID_INT_CBC_TAXAMOUNT_0_91_93_92 = 2;
  public static final String CTX_CBC_TAXAMOUNT_0_91_93_92 = "0_91_93_92";

  // CAC_TAXCATEGORY (id=3) - 0_91_93_87 - Ramura cac:TaxCategory
  public static final int    ID_INT_CAC_TAXCATEGORY_0_91_93_87 = 3;
  public static final String CTX_CAC_TAXCATEGORY_0_91_93_87 = "0_91_93_87";

  // CBC_ID (id=4) - 0_91_93_87_4 - Segment CG: gi, gii, giii 
  public static final int    ID_INT_CBC_ID_0_91_93_87_4 = 4;
  /**
   * Codes 4 and 5 are both CBC_ID tags; the added _52 in the context of code 5 places it under the
   * tax scheme context of code 9.
   */
  public static final String CTX_CBC_ID_0_91_93_87_4 = "0_91_93_87_4";

  // CBC_ID (id=5) - 0_91_93_87_52_4 - Segment CG: gi, gii, giii 
  public static final int    ID_INT_CBC_ID_0_91_93_87_52_4 = 5;
  public static final String CTX_CBC_ID_0_91_93_87_52_4 = "0_91_93_87_52_4";

  // CBC_PERCENT (id=6) - 0_91_93_87_88 - 
  public static final int    ID_INT_CBC_PERCENT_0_91_93_87_88 = 6;
  public static final String CTX_CBC_PERCENT_0_91_93_87_88 = "0_91_93_87_88";

  // CBC_TAXEXEMPTIONREASONCODE (id=7) - 0_91_93_87_89 - Segment CG: sigla scutirii de TVA
  public static final int    ID_INT_CBC_TAXEXEMPTIONREASONCODE_0_91_93_87_89 = 7;
  public static final String CTX_CBC_TAXEXEMPTIONREASONCODE_0_91_93_87_89 = "0_91_93_87_89";

  // CBC_TAXEXEMPTIONREASON (id=8) - 0_91_93_87_90 - Segment CG: denumirea scutirii de TVA
  public static final int    ID_INT_CBC_TAXEXEMPTIONREASON_0_91_93_87_90 = 8;
  public static final String CTX_CBC_TAXEXEMPTIONREASON_0_91_93_87_90 = "0_91_93_87_90";

  // CAC_TAXSCHEME (id=9) - 0_91_93_87_52 - Segment CG: gi, gii, giii
  public static final int    ID_INT_CAC_TAXSCHEME_0_91_93_87_52 = 9;
  public static final String CTX_CAC_TAXSCHEME_0_91_93_87_52 = "0_91_93_87_52";

  /**
   * Stays null until read. The category "O" step in aggregation tests this null and skips
   * subtotals whose taxable amount has not been read yet.
   */
  String  _TaxableAmount;
  double _TaxableAmount_f;
  boolean _TaxableAmount_ok;

  /**
   * Currency codes read in checkTag: _TSAmou belongs to the taxable amount and _TAmou to the tax
   * amount.
   */
  String  _TSAmou;             // for /93/
  boolean _TSAmou_ok;
  
  String  _TaxAmount;          // tags CBC_TAXAMOUNT
  double _TaxAmount_f; 
  boolean _TaxAmount_ok;

  String  _TAmou;           // for /2/
  boolean _TAmou_ok;

  /**
   * Kept until initialization, so the later tax scheme ID case can tell whether this subtotal's
   * category is "O".
   */
  String  _TaxCateg_TC_ID;               // for /4/
  boolean _TaxCateg_TC_ID_ok;

    String  _TaxCateg_TC_schemeID;         // for schemeID from /4/ 
  boolean _TaxCateg_TC_schemeID_ok;

  String  _TaxCateg_TS_ID;               // for /52/
  boolean _TaxCateg_TS_ID_ok;

    String  _TaxCateg_TS_schemeID;              // for schemeID from /52/
  boolean _TaxCateg_TS_schemeID_ok;
  
  String  _TaxCateg_Percent;             // CAC_TAXCATEGORY.CBC_PERCENT
  double _TaxCateg_Percent_f;   
  boolean _TaxCateg_Percent_ok;

  String  _TaxCateg_TaxExRC;             // CAC_TAXCATEGORY.CBC_TAXEXEMPTIONREASONCODE
  boolean _TaxCateg_TaxExRC_ok;

  String  _TaxCateg_TaxExemptionReason;  // CAC_TAXCATEGORY.CBC_TAXEXEMPTIONREASON
  boolean _TaxCateg_TaxExemptionReason_ok;

  // constructor
  public TaxST(ValidatorImpl validator, DataObjectRoot parent)
  {
    super(validator, parent, TAG_COUNT);
  }

  @Override
  public void checkTag(int codTag)
  {
    // Unknown codes fall to default and do nothing.
    switch (codTag)
    {
      case ID_INT_CAC_TAXSUBTOTAL:
      {
        startValidation(codTag);   // data stored
        endValidation(codTag);
        break;
      }

      case ID_INT_CBC_TAXABLEAMOUNT_0_91_93_94:
      {
        startValidation(codTag);                                // data stored
      // currencyID must be in the _params._ISO4217 list; the last argument is 1 here, while the
      // schemeID reads pass 0.
      _TSAmou = this._validator.nextAttributeInList(this._params._ISO4217,
         "currencyID", 3,
         4, 1);
        _TSAmou_ok = this._validator._attributeOK;        
        endValidation(codTag);
        break;
      }

      case ID_INT_CBC_TAXAMOUNT_0_91_93_92:
      {
        startValidation(codTag);                        // data stored
      _TAmou = this._validator.nextAttributeInList(this._params._ISO4217,
         "currencyID", 3,
         4, 1);
        _TAmou_ok = this._validator._attributeOK;        
        endValidation(codTag);        
        break;
      }

      case ID_INT_CAC_TAXCATEGORY_0_91_93_87:
      {
        startValidation(codTag);
        endValidation(codTag);
        break;
      }

      case ID_INT_CBC_ID_0_91_93_87_4:
      {
        startValidation(codTag);   // data stored
        // Only the schemeID attribute is read here; the ID value itself is read in aggregation.
        _TaxCateg_TC_schemeID = this._validator
          .nextAttribute("schemeID", 10, 
          4, 0);
        _TaxCateg_TC_schemeID_ok = this._validator._attributeOK; 

        endValidation(codTag);
        break;
      }

      case ID_INT_CBC_ID_0_91_93_87_52_4:
      {
        startValidation(codTag);   // data stored
         // Same schemeID read as for code 4, but stored in the tax scheme fields.
         _TaxCateg_TS_schemeID = this._validator
         .nextAttribute("schemeID", 10,
          4, 0);
        _TaxCateg_TS_schemeID_ok = this._validator._attributeOK;          
        endValidation(codTag);
        break;
      }

      case ID_INT_CBC_PERCENT_0_91_93_87_88:
      {
        startValidation(codTag);
        endValidation(codTag);
        break;
      }

      case ID_INT_CBC_TAXEXEMPTIONREASONCODE_0_91_93_87_89:
      {
        startValidation(codTag);   // data stored
        endValidation(codTag);
        break;
      }

      case ID_INT_CBC_TAXEXEMPTIONREASON_0_91_93_87_90:
      {
        startValidation(codTag);   // data stored
        endValidation(codTag);
        break;
      }

      case ID_INT_CAC_TAXSCHEME_0_91_93_87_52 :
      {
            startValidation(codTag);
             endValidation(codTag);
        break;
      }

      default:
      {
        break;
      }
    }

    return ;
  }

  @Override
  public void aggregation(int codTag)
  {
    Invoice _Invoice;
    // Counters and val_decl sit on the validator's shared Invoice, so they add up across all
    // subtotals.
    _Invoice = this._validator._Invoice;

    switch (codTag)
    {
    case ID_INT_CBC_TAXABLEAMOUNT_0_91_93_94:
    { 
      // The amounts pass 15 as the third argument where the percent passes 3; the parsed value
      // arrives in _validator._realValue.
      _TaxableAmount = this._validator.nextAttributeDblPattern(null, null, 15, 2, "",
        0);
      _TaxableAmount_f = this._validator._realValue;      
      _TaxableAmount_ok = this._validator._attributeOK;
      break;
    }
    case ID_INT_CBC_TAXAMOUNT_0_91_93_92:
    { 
      _TaxAmount = this._validator.nextAttributeDblPattern(null, null,
       15, 2, "", 0);
      _TaxAmount_f = this._validator._realValue;      
      _TaxAmount_ok = this._validator._attributeOK;

     // accumulate sum of subtotal tax amounts
     if (_TaxAmount != null ) {
           // existaST records that at least one subtotal tax amount was read, and the null check
           // skips the sum when the read returned null. For example, subtotals of 19.00 and 5.00
           // add 24.00 to sum_TaxAmount.
           _validator._cac_TaxTotal.existaST = true;
           _validator._cac_TaxTotal.sum_TaxAmount 
 = _validator._cac_TaxTotal.sum_TaxAmount + _TaxAmount_f; }
      break;
    }

    case ID_INT_CBC_ID_0_91_93_87_4:
    {

           // The category ID is checked against _params._listID. String.matches needs a
           // whole-string match, so each ID raises at most one of the eight counters; L and M are
           // counted here but not in TaxCateg.
           _TaxCateg_TC_ID = this._validator.nextAttributeInList(this._params._listID,
      "", 30, 4, 0);
        _TaxCateg_TC_ID_ok = this._validator._attributeOK;        

        if(_TaxCateg_TC_ID.matches("S")) { _Invoice.nr_TaxCateg_TC_ID_S++; }
        if(_TaxCateg_TC_ID.matches("Z")) { _Invoice.nr_TaxCateg_TC_ID_Z++; }
        if(_TaxCateg_TC_ID.matches("E")) { _Invoice.nr_TaxCateg_TC_ID_E++; }
        if(_TaxCateg_TC_ID.matches("AE")) {
               _Invoice.nr_TaxCateg_TC_ID_AE++; }
        if(_TaxCateg_TC_ID.matches("K")) { _Invoice.nr_TaxCateg_TC_ID_K++; }
        if(_TaxCateg_TC_ID.matches("G")) { _Invoice.nr_TaxCateg_TC_ID_G++; }
        if(_TaxCateg_TC_ID.matches("L")) { _Invoice.nr_TaxCateg_TC_ID_L++; }
        if(_TaxCateg_TC_ID.matches("M")) { _Invoice.nr_TaxCateg_TC_ID_M++; }

        // accumulate taxable amount declared under category "O"
        if (_TaxCateg_TC_ID != null && _TaxCateg_TC_ID.matches("O") && _TaxableAmount != null) {
          // val_decl grows only when this subtotal's taxable amount was read before its category
          // ID. For example, a taxable amount of 100.00 under "O" adds 100.00.
          _Invoice.val_decl += _TaxableAmount_f;
        }
      break;
    }
    case ID_INT_CBC_ID_0_91_93_87_52_4:
    {
        // The tax scheme ID is read without a list check; only its exact value "VAT" matters
        // below.
        _TaxCateg_TS_ID = this._validator.nextAttribute("", 30, 4, 0);
        _TaxCateg_TS_ID_ok = this._validator._attributeOK;

        // The tax scheme case uses _TaxCateg_TC_ID from the category ID read earlier (none yet
        // counts as notO). A scheme ID counts only when it is exactly "VAT", and then it goes to
        // exactly one of the O and notO counters.
        if ( ("O".equals(_TaxCateg_TC_ID)) && (_TaxCateg_TS_ID != null) && (_TaxCateg_TS_ID.matches("VAT")) )
          { _Invoice.nr_TaxCateg_TC_ID_O++; }

        if ( !("O".equals(_TaxCateg_TC_ID)) && (_TaxCateg_TS_ID != null) && (_TaxCateg_TS_ID.matches("VAT")) )
          { _Invoice.nr_TaxCateg_TC_ID_notO++; }
      break;
    }
    case ID_INT_CBC_PERCENT_0_91_93_87_88:
    {
      // Parsed like the percent in TaxCateg; the double goes to _TaxCateg_Percent_f.
      _TaxCateg_Percent = this._validator.nextAttributeDblPattern(null, null, 3, 2, "",
        0);
      _TaxCateg_Percent_f = this._validator._realValue;
      _TaxCateg_Percent_ok = this._validator._attributeOK;
      break;
    }

    case ID_INT_CBC_TAXEXEMPTIONREASONCODE_0_91_93_87_89:
    {
            // The exemption reason code must be in _params._CEFVATEX.
            _TaxCateg_TaxExRC = this._validator.nextAttributeInList(this._params._CEFVATEX,
       "",  50, 4, 0);
        _TaxCateg_TaxExRC_ok = this._validator._attributeOK;
      break;      
    }
    case ID_INT_CBC_TAXEXEMPTIONREASON_0_91_93_87_90:
    {      
            _TaxCateg_TaxExemptionReason = this._validator.nextAttribute("",
        100, 4, 0);
        _TaxCateg_TaxExemptionReason_ok = this._validator._attributeOK;     
      break;
    }

   case ID_INT_CAC_TAXSCHEME_0_91_93_87_52:
    { 
      // The scheme element itself stores nothing; its ID is handled as code 5.
      break;
    }

    default:
    {          
      break;
    }
    }
    
    return;
  }

  /**
   * Set members of this instance to initial values. (Method does 
   * not invoke methods from super classes.)
   */
  @Override
  public void initialization()
  {
    // The category "O" and VAT checks in aggregation read _TaxableAmount and _TaxCateg_TC_ID and
    // treat null as not yet read. Clearing them here keeps each subtotal's checks limited to its
    // own tags.
    _TaxableAmount = null;           // CBC_TAXABLEAMOUNT
    _TaxableAmount_f = 0;          
    _TaxableAmount_ok = false;

    _TSAmou = null;         // for /93/
    _TSAmou_ok = false;

    _TaxAmount = null;      // CBC_TAXAMOUNT
    _TaxAmount_f = 0;
    _TaxAmount_ok = false;

    _TAmou = null;            // for /2/
    _TAmou_ok = false;
    
    _TaxCateg_TC_ID = null;                  // for /4/
    _TaxCateg_TC_ID_ok = false; 
        _TaxCateg_TC_schemeID = null;
    _TaxCateg_TC_schemeID_ok = false; 

    _TaxCateg_TS_ID = null;
    _TaxCateg_TS_ID_ok = false; 
         _TaxCateg_TS_schemeID = null; 
    _TaxCateg_TS_schemeID_ok = false; 

    _TaxCateg_Percent = null;
    _TaxCateg_Percent_f = 0;
    _TaxCateg_Percent_ok = false;

    _TaxCateg_TaxExRC = null;
    _TaxCateg_TaxExRC_ok = false;

    _TaxCateg_TaxExemptionReason = null;
    _TaxCateg_TaxExemptionReason_ok = false;

    return;
  }
}
