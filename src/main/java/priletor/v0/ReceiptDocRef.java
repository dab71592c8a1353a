package priletor.v0;

/**
* Class for root element: ReceiptDocRef
**/
public class ReceiptDocRef extends DataObjectRoot {
   /**
    * Passes TAG_COUNT (2) to the base class. Ids 0 and 1 must stay inside it, and only the 0_23
    * context exists.
    */
   public ReceiptDocRef(ValidatorImpl validator, DataObjectRoot parent) {
        super (validator, parent, TAG_COUNT);
   }

   // define constants for XML Attributes and Tags


    public static final int TAG_COUNT=2;
    /**
    * CAC_RECEIPTDOCUMENTREFERENCE
    */
    public static final int ID_INT_CAC_RECEIPTDOCUMENTREFERENCE=0;
    public static final int ID_INT_CAC_RECEIPTDOCUMENTREFERENCE_0_23=0;
    public static final String CTX_CAC_RECEIPTDOCUMENTREFERENCE_0_23="0_23";
    /**
    * CBC_ID
    */
    public static final int ID_INT_CBC_ID_0_23_4=1;
    public static final String CTX_CBC_ID_0_23_4="0_23_4";


   /**************************************************************************
   *  Tags
   ***************************************************************************/
   String _RDR_ID;
   boolean _RDR_ID_ok;
   String _RDR_schemeID;
   boolean _RDR_schemeID_ok;



   /**************************************************************************
   *  methods required by framework, to perform<br>
   *  Tag and attribute level checks
   ***************************************************************************/
   public void checkTag(int codTag) {
     switch (codTag) {
        case ID_INT_CAC_RECEIPTDOCUMENTREFERENCE_0_23:
              startValidation(codTag);
              //xmlantetype ctx=CAC_RECEIPTDOCUMENTREFERENCE
              //vartag ctx=CAC_RECEIPTDOCUMENTREFERENCE st=TAG tip=REM nume=CAC_RECEIPTDOCUMENTREFERENCE componentGroup=CAC_RECEIPTDOCUMENTREFERENCE card=1
              endValidation(codTag);
              break;
        case ID_INT_CBC_ID_0_23_4:
              startValidation(codTag);
              //xmlantetype ctx=CBC_ID
              //vartag ctx=CBC_ID st=TAG tip=TXT nume=CBC_ID
              _RDR_schemeID=_validator.nextAttribute("schemeID",200,4,0);
              _RDR_schemeID_ok=_validator._attributeOK;
              endValidation(codTag);
              break;
           default:
              break;
     } //switch
   } //checkTag



   /**
    * Resets both values to null and both flags to false.
    */
   public void initialization() {
              _RDR_ID=null;_RDR_ID_ok=false;
              _RDR_schemeID=null;_RDR_schemeID_ok=false;
   };



   /**************************************************************************
   *  aggregate quantities on XML content
   *  xmlantetype ctx=ReceiptDocRef, step=200
   *  vartag ctx=CBC_ID_0_23_4 st=TAG tip=TXT nume=CBC_ID
   ***************************************************************************/
     public void aggregation(int codTag) {
        switch (codTag) {
           case ID_INT_CBC_ID_0_23_4:
               // The reference ID text is stored as read. This element does no cross-checks.
               _RDR_ID=_validator.nextAttribute("",30,4,0) ;
               _RDR_ID_ok=_validator._attributeOK;
               break;
        } // switch
     }   // aggregation

} // class
