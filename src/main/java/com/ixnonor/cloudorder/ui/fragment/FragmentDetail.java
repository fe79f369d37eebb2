/*
 * Renders detail screens for bills, financing requests, clearings, loan payouts, credit grants,
 * products and companies by appending titled CstCbDetail sections to the linInfo container. Public
 * updateView-style entry points choose a builder by ActionMenu value or by an int menu. Each
 * builder fills LinkedLists of row views (label/value rows, attachment image rows, operation-log
 * rows, list rows), wraps each list in a CstCbDetail section and appends the sections in a fixed
 * order. Sections are only ever added, never removed. mHandler is passed to every attachment row;
 * its edit messages write into mBillDetailRz, which only the two financing builders set.
 */
package com.ixnonor.cloudorder.ui.fragment;

import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import butterknife.BindView;

import com.ixnonor.cloudorder.CoApp;
import com.ixnonor.cloudorder.R;
import com.ixnonor.cloudorder.base.BaseFragment;
import com.ixnonor.cloudorder.bean.BillECert;
import com.ixnonor.cloudorder.bean.BlockDetailHy;
import com.ixnonor.cloudorder.bean.bill.AttachInfo;
import com.ixnonor.cloudorder.bean.bill.CmCompany;
import com.ixnonor.cloudorder.bean.bill.FileInfo;
import com.ixnonor.cloudorder.bean.bill.FnAttachInfoResVO;
import com.ixnonor.cloudorder.bean.bill.FunderAcct;
import com.ixnonor.cloudorder.bean.bill.Invoice;
import com.ixnonor.cloudorder.bean.bill.OptRecord;
import com.ixnonor.cloudorder.bean.bill.UpFile;
import com.ixnonor.cloudorder.bean.detail.BillDetailCp;
import com.ixnonor.cloudorder.bean.detail.BillDetailDf;
import com.ixnonor.cloudorder.bean.detail.BillDetailGys;
import com.ixnonor.cloudorder.bean.detail.BillDetailRz;
import com.ixnonor.cloudorder.bean.detail.BillDetailSx;
import com.ixnonor.cloudorder.bean.detail.BillDetailYd;
import com.ixnonor.cloudorder.bean.detail.BillDetailZf;
import com.ixnonor.cloudorder.bean.enmu.ActionMenu;
import com.ixnonor.cloudorder.bean.enmu.UserRoleType;
import com.ixnonor.cloudorder.presenter.FinancePresenter;
import com.ixnonor.cloudorder.ui.custom.CstCbDetail;
import com.ixnonor.cloudorder.ui.popupwindow.PwPicture;

import java.util.LinkedList;
import java.util.List;

public class FragmentDetail extends BaseFragment {

	@BindView(R.id.frag_dtl_sv_container)
	ScrollView svContainer;
	@BindView(R.id.frag_dtl_rel_container)
	RelativeLayout relContainer;
	/**
	 * The single vertical container that every render method appends to. Nothing here removes its
	 * children, so calling two render methods, or one method twice, stacks both sets of sections
	 * one below the other in call order. A caller that wants a fresh screen has to clear it
	 * elsewhere.
	 */
	@BindView(R.id.frag_dtl_lin_info)
	LinearLayout linInfo;

	/**
	 * Supplied from outside through setPresenter rather than created by the fragment. It stays
	 * null if setPresenter is never called.
	 */
	private FinancePresenter mPresenter;
	/**
	 * The financing record most recently passed to updateDetail(BillDetailRz) or the
	 * three-argument updateDetail. The field stores the caller's reference, so when mHandler's
	 * edit cases write into its FnPreInfo, any other holder of that same object sees the change.
	 * Until one of those two builders has run, the field is null and edit messages 1 to 3 would
	 * dereference null.
	 */
	private BillDetailRz mBillDetailRz;

	public void setPresenter(FinancePresenter mPresenter) {
		this.mPresenter = mPresenter;
	}

	@Override
	protected int getLayoutID() {
		return R.layout.fragment_detail;
	}

	/**
	 * Left empty, so nothing is drawn until a caller invokes one of the update methods with data,
	 * and a newly shown fragment starts with an empty linInfo.
	 */
	@Override
	protected void initView() {
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	/**
	 * Picks one of three bill layouts from the menu. GYS_YD_YDQS gets the short transfer layout of
	 * updateDetail_YDQS. ZJF_YD_YDCX, ZJF_YD_KDSP, ZJF_YD_SKQR and ZJF_RZ_RZSP share
	 * updateDetail_ZJF, which has no fee section. Every other value falls to the full layout. A
	 * null messageMenu throws a NullPointerException in the switch before any builder runs.
	 */
	public void updateView(BillDetailYd billDetailYd, ActionMenu messageMenu) {
		switch (messageMenu) {
			case GYS_YD_YDQS:
				updateDetail_YDQS(billDetailYd);
				break;
			case ZJF_YD_YDCX:
			case ZJF_YD_KDSP:
			case ZJF_YD_SKQR:
			case ZJF_RZ_RZSP:
				updateDetail_ZJF(billDetailYd);
				break;
			default:
				updateDetail(billDetailYd);
				break;
		}
	}

	/**
	 * Only the default branch exists, so the menu value never changes the output. Every call
	 * renders updateDetail(BillDetailRz), which also records billDetailRz in mBillDetailRz for
	 * later handler edits.
	 */
	public void updateView(BillDetailRz billDetailRz, ActionMenu messageMenu) {
		switch (messageMenu) {
			default:
				updateDetail(billDetailRz);
				break;
		}
	}

	/**
	 * ZJF_YD_YDCX and HX_YD_YDDFQD lead to the same builder as the default branch. Only
	 * ZJF_YD_SKQR switches to updateDetail_SKQR, whose account sections come from the
	 * virtual-account objects instead of the bank accounts gated by the clearing status.
	 */
	public void updateView(BillDetailDf billDetailDf, ActionMenu messageMenu) {
		switch (messageMenu) {
			case ZJF_YD_YDCX:
			case HX_YD_YDDFQD:
				updateDetail(billDetailDf);
				break;
			case ZJF_YD_SKQR:
				updateDetail_SKQR(billDetailDf);
				break;
			default:
				updateDetail(billDetailDf);
				break;
		}
	}

	/**
	 * Every menu renders updateDetail(BillDetailZf), the loan layout that tolerates missing
	 * accounts. updatePayView is a separate entry point for the stricter layout that also lists
	 * branch rows and loan certificates.
	 */
	public void updateView(BillDetailZf billDetailZf, ActionMenu messageMenu) {
		switch (messageMenu) {
			default:
				updateDetail(billDetailZf);
				break;
		}
	}

	/**
	 * Builds contract, invoice and other-voucher sections and appends them together at the end, in
	 * that order. When attachInfo is null, no rows and no placeholders are created, but all three
	 * headed sections are still appended with empty lists. When attachInfo is non-null, an empty
	 * contract or invoice list gets one no_update image row. The voucher list below never gets a
	 * placeholder.
	 */
	public void updateView(AttachInfo attachInfo) {
		LinkedList<CstCbDetail.ItemAttachView> items1 = new LinkedList<>();
		if (attachInfo != null) {
			for (FileInfo fileInfo : attachInfo.getContracts()) {
				// Each contract row carries the same record-level contract number, so two contract
				// files both show one number. The invoice rows further down use each file's own
				// number instead.
				items1.add(new CstCbDetail.ItemAttachView(getContext(),mHandler).updateView("合同号：" + attachInfo.getContractNo(), fileInfo.getUrlPath()));
			}
			// The placeholder goes in only when the loop added nothing. A section with one or more
			// real files shows no placeholder, and an empty one shows exactly one.
			if (items1.size() == 0)
				items1.add(new CstCbDetail.ItemAttachView(getContext(),mHandler).updateView(R.mipmap.no_update));
		}
		CstCbDetail attach1 = new CstCbDetail(getContext());
		attach1.updateAttachView("合同附件", items1);

		// Invoice labels come from each FileInfo. For example, files numbered A1 and A2 produce
		// two rows labelled with those two numbers, while contract rows above all repeat one
		// number.
		LinkedList<CstCbDetail.ItemAttachView> items2 = new LinkedList<>();
		if (attachInfo != null) {
			for (FileInfo fileInfo : attachInfo.getInvoices()) {
				items2.add(new CstCbDetail.ItemAttachView(getContext(),mHandler).updateView("发票号：" + fileInfo.getFileNo(), fileInfo.getUrlPath()));
			}
			if (items2.size() == 0)
				items2.add(new CstCbDetail.ItemAttachView(getContext(),mHandler).updateView(R.mipmap.no_update));
		}
		CstCbDetail attach2 = new CstCbDetail(getContext());
		attach2.updateAttachView("发票附件", items2);

		// Other vouchers become text rows built from file name and link path, not image rows. An
		// empty list leaves this section with only its heading.
		LinkedList<CstCbDetail.ItemBasicView> items3 = new LinkedList<>();
		if (attachInfo != null) {
			for (FileInfo fileInfo : attachInfo.getBills()) {
				items3.add(new CstCbDetail.ItemBasicView(getContext()).updateView("凭证名称:", fileInfo.getFileName(), fileInfo.getUrlPath()));
			}
		}
		CstCbDetail attach3 = new CstCbDetail(getContext());
		attach3.UpdateBasicView("其他凭证", items3);

		linInfo.addView(attach1);
		linInfo.addView(attach2);
		linInfo.addView(attach3);
	}

	/**
	 * Same three-section order as updateView(AttachInfo), built from a financing attachment
	 * record. The contract and invoice rows carry only the bare label with no number appended. A
	 * null record still appends three empty sections, and the voucher section never gets a
	 * placeholder.
	 */
	public void updateView(FnAttachInfoResVO fnAttachInfoResVO) {
		LinkedList<CstCbDetail.ItemAttachView> items1 = new LinkedList<>();
		if (fnAttachInfoResVO != null) {
			for (FileInfo info : fnAttachInfoResVO.getContracts()) {
				items1.add(new CstCbDetail.ItemAttachView(getContext(),mHandler).updateView("合同号：", info.getUrlPath()));
			}
			if (items1.size() == 0)
				items1.add(new CstCbDetail.ItemAttachView(getContext(),mHandler).updateView(R.mipmap.no_update));
		}
		CstCbDetail attach2 = new CstCbDetail(getContext());
		attach2.updateAttachView("合同附件", items1);

		LinkedList<CstCbDetail.ItemAttachView> items2 = new LinkedList<>();
		if (fnAttachInfoResVO != null) {
			for (FileInfo info : fnAttachInfoResVO.getInvoices()) {
				items2.add(new CstCbDetail.ItemAttachView(getContext(),mHandler).updateView("发票号：", info.getUrlPath()));
			}
			if (items2.size() == 0)
				items2.add(new CstCbDetail.ItemAttachView(getContext(),mHandler).updateView(R.mipmap.no_update));
		}
		CstCbDetail attach3 = new CstCbDetail(getContext());
		attach3.updateAttachView("发票附件", items2);

		LinkedList<CstCbDetail.ItemBasicView> items3 = new LinkedList<>();
		if (fnAttachInfoResVO != null) {
			for (FileInfo info : fnAttachInfoResVO.getBills()) {
				items3.add(new CstCbDetail.ItemBasicView(getContext()).updateView("凭证名称:", info.getFileName(), info.getUrlPath()));
			}
		}
		CstCbDetail attach4 = new CstCbDetail(getContext());
		attach4.UpdateBasicView("其他凭证", items3);

		linInfo.addView(attach2);
		linInfo.addView(attach3);
		linInfo.addView(attach4);
	}

	/**
	 * Requires a non-null billECert, since both URLs are read without checking the object itself.
	 * A null or empty certificate URL produces the no_update image row, and any other value
	 * produces an image row loading that URL. The certificate section is appended before the
	 * button check, so the button, when present, always follows it.
	 */
	public void updateView(BillECert billECert) {
		LinkedList<CstCbDetail.ItemAttachView> items1 = new LinkedList<>();
		if (billECert.getCertUrl() == null || billECert.getCertUrl().isEmpty())
			items1.add(new CstCbDetail.ItemAttachView(getContext(),mHandler).updateView(R.mipmap.no_update));
		else
			items1.add(new CstCbDetail.ItemAttachView(getContext(),mHandler).updateView(billECert.getCertUrl()));
		CstCbDetail attach1 = new CstCbDetail(getContext());
		attach1.updateAttachView("云单凭证", items1);
		linInfo.addView(attach1);
		// The payment-promise button is added only when the pay URL is non-null and non-empty. It
		// is appended straight to linInfo without a CstCbDetail wrapper, so it sits below the
		// certificate section at full container width.
		if (billECert.getPayUrl() != null && !billECert.getPayUrl().isEmpty()) {
			CstCbDetail.ItemButton button = new CstCbDetail.ItemButton(getContext()).updateView("查看付款承诺函", billECert.getPayUrl());
			linInfo.addView(button);
		}
	}

	/**
	 * One section of eleven fixed rows for a supplier. Each getter value is passed through
	 * unchanged, so how a null field looks is decided by ItemBasicView.
	 */
	public void updateView(BillDetailGys billDetailGys) {

		LinkedList<CstCbDetail.ItemBasicView> items = new LinkedList<>();
		items.add(new CstCbDetail.ItemBasicView(getContext()).updateView("企业名称：", billDetailGys.getCustName()));
		items.add(new CstCbDetail.ItemBasicView(getContext()).updateView("企业状态：", billDetailGys.getCertStatus()));
		items.add(new CstCbDetail.ItemBasicView(getContext()).updateView("联系人姓名：", billDetailGys.getUserName()));
		items.add(new CstCbDetail.ItemBasicView(getContext()).updateView("社会信用代码：", billDetailGys.getCertNo()));
		items.add(new CstCbDetail.ItemBasicView(getContext()).updateView("企业法人：", billDetailGys.getLegalPerson()));
		items.add(new CstCbDetail.ItemBasicView(getContext()).updateView("身份证号码：", billDetailGys.getLpIdentity()));
		// The ID-validity row is always given an empty string, so only its label is visible
		// whatever the record holds.
		items.add(new CstCbDetail.ItemBasicView(getContext()).updateView("身份证有效期：", ""));

		items.add(new CstCbDetail.ItemBasicView(getContext()).updateView("企业详细地址：", billDetailGys.getCertAddr()));
		items.add(new CstCbDetail.ItemBasicView(getContext()).updateView("邀请时间：", billDetailGys.getInviteDate()));
		items.add(new CstCbDetail.ItemBasicView(getContext()).updateView("注册时间：", billDetailGys.getRegisterTime()));
		items.add(new CstCbDetail.ItemBasicView(getContext()).updateView("认证时间：", billDetailGys.getAuthenticationDate()));

		CstCbDetail base = new CstCbDetail(getContext());
		base.UpdateBasicView("供应商信息", items);

		linInfo.addView(base);

	}

	/**
	 * Four rows describing a contract record, appended as one section. The commit list belonging
	 * to the same record is rendered separately by updateViewHy, so callers needing both must call
	 * both, in the order they want them stacked.
	 */
	public void updateView(BlockDetailHy blockDetailHy) {
		LinkedList<CstCbDetail.ItemBasicView> items = new LinkedList<>();
		items.add(new CstCbDetail.ItemBasicView(getContext()).updateView("智能合约码：", blockDetailHy.getAddress()));
		items.add(new CstCbDetail.ItemBasicView(getContext()).updateView("合约拥有者区块链账户：", blockDetailHy.getOwner()));
		items.add(new CstCbDetail.ItemBasicView(getContext()).updateView("合约状态：", blockDetailHy.getStatusMsg()));
		items.add(new CstCbDetail.ItemBasicView(getContext()).updateView("合约创建时间：", blockDetailHy.getCreateTime()));
		CstCbDetail base = new CstCbDetail(getContext());
		base.UpdateBasicView("供应商信息", items);

		linInfo.addView(base);
	}
	/**
	 * Adds the commit list as a bare ItemListView directly to linInfo, with no titled CstCbDetail
	 * around it, so it appears immediately under whatever was appended last.
	 */
	public void updateViewHy(List<BlockDetailHy.Commits> commitsList) {
		CstCbDetail.ItemListView listView=new CstCbDetail.ItemListView(getContext()).updateView(commitsList);
		linInfo.addView(listView);
	}

	/**
	 * Renders an operation log newest-first in one untitled section. A null list still appends the
	 * section, with no rows. An empty list does the same.
	 */
	public void updateView(List<OptRecord> optRecords) {
		LinkedList<CstCbDetail.ItemOperateView> items = new LinkedList<>();
		if (optRecords != null) {

			// Loops by index rather than with for-each because the first and last flags need the
			// position in the source list.
			for (int i = 0; i < optRecords.size(); i++) {
				CstCbDetail.ItemOperateView operateView = new CstCbDetail.ItemOperateView(getContext());
				OptRecord record = optRecords.get(i);
				// addFirst reverses the order. Records [A, B, C] display as [C, B, A]. The flags
				// come from the source index, so A at index 0 is marked first and C at index 2 is
				// marked last, even though C is drawn at the top. A single record receives both
				// flags as true.
				items.addFirst(operateView.updateView(record, i == 0, i == optRecords.size() - 1));
			}
		}
		CstCbDetail base = new CstCbDetail(getContext());
		base.updateOperateView("", items);
		linInfo.addView(base);
	}

	/**
	 * Builds clearing info, payer account, receiver account and chain sections, and appends all
	 * four together at the end. getLkClearingInfo must be non-null, and its status must parse as
	 * an int, or Integer.valueOf throws before anything reaches linInfo.
	 */
	private void updateDetail(BillDetailDf billDetailDf) {
		LinkedList<CstCbDetail.ItemBasicView> items;

		// The parsed status drives two gates below. A value above 2 adds the actual-other-amount
		// row and reads the real bank accounts. A value of 2 or less hides that row and shows
		// dash-only accounts. For example, status "3" yields four account rows per side, while "2"
		// yields three dash rows per side.
		int clearingStatus = Integer.valueOf(billDetailDf.getLkClearingInfo().getStatus());

		items = new LinkedList<>();
		items.add(new CstCbDetail.ItemBasicView(getContext()).updateView("云单编号：", billDetailDf.getLkClearingInfo().getLinkNo()));
		items.add(new CstCbDetail.ItemBasicView(getContext()).updateView("持单人：", billDetailDf.getLkClearingInfo().getLinkHolderName()));
		// Money goes through the four-argument overload with 2 decimal places and an empty suffix.
		// The rate row below uses 4 places with a percent suffix.
		items.add(new CstCbDetail.ItemBasicView(getContext()).updateView("应付云单金额(元)：", billDetailDf.getLkClearingInfo().getLinkAmt(), 2, ""));
		items.add(new CstCbDetail.ItemBasicView(getContext()).updateView("实付云单金额(元)：", billDetailDf.getLkClearingInfo().getPayAmt(), 2, ""));
		items.add(new CstCbDetail.ItemBasicView(getContext()).updateView("逾期违约金(元)：", billDetailDf.getLkClearingInfo().getOverdueAmtEstimate(), 2, ""));
		items.add(new CstCbDetail.ItemBasicView(getContext()).updateView("实付逾期违约金(元)：", billDetailDf.getLkClearingInfo().getOverdueAmtActual(), 2, ""));
		// Only the actual-other-amount row is gated. The remark row that follows is shown at every
		// status.
		if (clearingStatus > 2)
			items.add(new CstCbDetail.ItemBasicView(getContext()).updateView("实付其他金额(元)：", billDetailDf.getLkClearingInfo().getOtherAmtActual(), 2, ""));
		items.add(new CstCbDetail.ItemBasicView(getContext()).updateView("其他金额备注：", billDetailDf.getLkClearingInfo().getOtherAmtRemark()));
		items.add(new CstCbDetail.ItemBasicView(getContext()).updateView("兑付方式：", billDetailDf.getLkClearingInfo().getPayTypeName()));
		items.add(new CstCbDetail.ItemBasicView(getContext()).updateView("付息方式：", billDetailDf.getLkClearingInfo().getChargeTypeName()));
		items.add(new CstCbDetail.ItemBasicView(getContext()).updateView("融资利率(年)：", billDetailDf.getLkClearingInfo().getFnRate(), 4, "%"));
		items.add(new CstCbDetail.ItemBasicView(getContext()).updateView("融资利息(元)：", billDetailDf.getLkClearingInfo().getFnInterest(), 2, ""));

		// A missing amount counts as 0, but a non-numeric string makes Double.valueOf throw.
		// Worked example: pay 950.5 and link amount 1000 give |950.5 - 1000| = 49.5, passed on as
		// "49.5" and shown to 2 decimals. With the pay amount missing, the difference equals the
		// whole link amount.
		double billPay = billDetailDf.getLkClearingInfo().getPayAmt() != null ? Double.valueOf(billDetailDf.getLkClearingInfo().getPayAmt()) : 0;
		double billDebt = billDetailDf.getLkClearingInfo().getLinkAmt() != null ? Double.valueOf(billDetailDf.getLkClearingInfo().getLinkAmt()) : 0;
		double diffPrice = Math.abs(billPay - billDebt);
		// Math.abs drops the sign, so an underpayment and an overpayment of the same size display
		// alike. String.valueOf of a double can produce exponent notation for very large or very
		// small values before the row formats it.
		items.add(new CstCbDetail.ItemBasicView(getContext()).updateView("兑付差额(元)：", String.valueOf(diffPrice), 2, ""));
		// Unlike the money rows above, the total actually paid goes through the two-argument
		// overload. It is therefore shown as delivered, without the 2-decimal formatting.
		items.add(new CstCbDetail.ItemBasicView(getContext()).updateView("实付总金额(元)：", billDetailDf.getLkClearingInfo().getActuallyAmt()));
		items.add(new CstCbDetail.ItemBasicView(getContext()).updateView("开单日：", billDetailDf.getLkClearingInfo().getIssueDate()));
		items.add(new CstCbDetail.ItemBasicView(getContext()).updateView("到期日：", billDetailDf.getLkClearingInfo().getPayoffDate()));
		items.add(new CstCbDetail.ItemBasicView(getContext()).updateView("实际兑付日：", billDetailDf.getLkClearingInfo().getPaymentDate()));
		items.add(new CstCbDetail.ItemBasicView(getContext()).updateView("兑付凭证：", billDetailDf.getLkClearingInfo().getPayUdUrl()));

		CstCbDetail attach = new CstCbDetail(getContext());
		attach.UpdateBasicView("兑付信息", items);

		LinkedList<CstCbDetail.ItemBasicView> items1 = new LinkedList<>();
		// At status 2 or below, three dash rows are shown and no branch row. Above 2,
		// getPayerBankAccount is read without a check, so it must be non-null for such statuses.
		if (clearingStatus <= 2) {
			items1.add(new CstCbDetail.ItemBasicView(getContext()).updateView("开户名称：", "-"));
			items1.add(new CstCbDetail.ItemBasicView(getContext()).updateView("银行账号：", "-"));
			items1.add(new CstCbDetail.ItemBasicView(getContext()).updateView("开户银行：", "-"));
		} else {
			items1.add(new CstCbDetail.ItemBasicView(getContext()).updateView("开户名称：", billDetailDf.getPayerBankAccount().getAcctName()));
			items1.add(new CstCbDetail.ItemBasicView(getContext()).updateView("银行账号：", billDetailDf.getPayerBankAccount().getAcctCard()));
			items1.add(new CstCbDetail.ItemBasicView(getContext()).updateView("开户银行：", billDetailDf.getPayerBankAccount().getAcctBank()));
			items1.add(new CstCbDetail.ItemBasicView(getContext()).updateView("开户支行：", billDetailDf.getPayerBankAccount().getAcctBranch()));
		}
		CstCbDetail payerAccount = new CstCbDetail(getContext());
		payerAccount.UpdateBasicView("付款账户", items1);

		LinkedList<CstCbDetail.ItemBasicView> items2 = new LinkedList<>();
		// Same status gate for the receiving side. Above 2, getRecBankAccount must be non-null.
		// The receiving side gets the branch row only in the non-dash case, matching the payer
		// side.
		if (clearingStatus <= 2) {
			items2.add(new CstCbDetail.ItemBasicView(getContext()).updateView("开户名称：", "-"));
			items2.add(new CstCbDetail.ItemBasicView(getContext()).updateView("银行账号：", "-"));
			items2.add(new CstCbDetail.ItemBasicView(getContext()).updateView("开户银行：", "-"));
		} else {
			items2.add(new CstCbDetail.ItemBasicView(getContext()).updateView("开户名称：", billDetailDf.getRecBankAccount().getAcctName()));
			items2.add(new CstCbDetail.ItemBasicView(getContext()).updateView("银行账号：", billDetailDf.getRecBankAccount().getAcctCard()));
			items2.add(new CstCbDetail.ItemBasicView(getContext()).updateView("开户银行：", billDetailDf.getRecBankAccount().getAcctBank()));
			items2.add(new CstCbDetail.ItemBasicView(getContext()).updateView("开户支行：", billDetailDf.getRecBankAccount().getAcctBranch()));
		}

		CstCbDetail receiverAccount = new CstCbDetail(getContext());
		receiverAccount.UpdateBasicView("收款账户", items2);

		LinkedList<CstCbDetail.ItemBasicView> items3 = new LinkedList<>();
		// A missing block record becomes six dash rows with a not-yet-on-chain status. Either way
		// the chain section has six rows in the same order, so both branches must be kept in step
		// when a row is added.
		if (billDetailDf.getBlockInfo() == null) {
			items3.add(new CstCbDetail.ItemBasicView(getContext()).updateView("智能合约码：", "-"));
			items3.add(new CstCbDetail.ItemBasicView(getContext()).updateView("交易哈希：", "-"));
			items3.add(new CstCbDetail.ItemBasicView(getContext()).updateView("合约状态：", "-"));
			items3.add(new CstCbDetail.ItemBasicView(getContext()).updateView("合约创建时间：", "-"));
			items3.add(new CstCbDetail.ItemBasicView(getContext()).updateView("上链状态：", "暂未上链"));
			items3.add(new CstCbDetail.ItemBasicView(getContext()).updateView("时间戳：", "-"));
		} else {
			items3.add(new CstCbDetail.ItemBasicView(getContext()).updateView("智能合约码：", billDetailDf.getBlockInfo().getContractAddress()));
			items3.add(new CstCbDetail.ItemBasicView(getContext()).updateView("交易哈希：", billDetailDf.getBlockInfo().getTxHash()));
			items3.add(new CstCbDetail.ItemBasicView(getContext()).updateView("合约状态：", billDetailDf.getBlockInfo().getContractStatusMsg()));
			items3.add(new CstCbDetail.ItemBasicView(getContext()).updateView("合约创建时间：", billDetailDf.getBlockInfo().getContractCreateTime()));
			// The chain-status row alone uses the three-argument overload with true. The same
			// choice appears in every chain section here.
			items3.add(new CstCbDetail.ItemBasicView(getContext()).updateView("上链状态：", billDetailDf.getBlockInfo().getChainStatusMsg(), true));
			items3.add(new CstCbDetail.ItemBasicView(getContext()).updateView("时间戳：", billDetailDf.getBlockInfo().getChainTime()));
		}
		CstCbDetail chain = new CstCbDetail(getContext());
		chain.UpdateBasicView("区块链信息", items3);

		// All rows and sections are built before the first addView. An exception in any step above
		// therefore leaves linInfo unchanged for this call, with no half-built screen.
		linInfo.addView(attach);
		linInfo.addView(payerAccount);
		linInfo.addView(receiverAccount);
		linInfo.addView(chain);
	}

	/**
	 * Loan layout that tolerates missing accounts. A null funder-account list gives an empty payer
	 * section, and a null borrower account gives three dash rows. No branch rows are shown here,
	 * unlike updatePayView. The four sections are appended together at the end.
	 */
	private void updateDetail(BillDetailZf zf) {
		LinkedList<CstCbDetail.ItemBasicView> items = new LinkedList<>();
		items.add(new CstCbDetail.ItemBasicView(getContext()).updateView("融资编号：", zf.getFinancNo()));
		items.add(new CstCbDetail.ItemBasicView(getContext()).updateView("融单人：", zf.getSupCustName()));
		items.add(new CstCbDetail.ItemBasicView(getContext()).updateView("放款金额（元）：", zf.getRealFinancAmt()));
		items.add(new CstCbDetail.ItemBasicView(getContext()).updateView("放款时间：", zf.getRealStartDate()));
		items.add(new CstCbDetail.ItemBasicView(getContext()).updateView("放款状态：", zf.getLoadStatus()));
		items.add(new CstCbDetail.ItemBasicView(getContext()).updateView("放款方式：", zf.getLoadType()));
		CstCbDetail funder = new CstCbDetail(getContext());
		funder.UpdateBasicView("放款信息", items);

		LinkedList<CstCbDetail.ItemBasicView> items2 = new LinkedList<>();
		if (zf.getFunderAcct() != null) {
			// Each funder account adds three rows to the single payer section, so two accounts
			// give six rows under one heading with repeated labels.
			for (FunderAcct acct : zf.getFunderAcct()) {
				items2.add(new CstCbDetail.ItemBasicView(getContext()).updateView("开户名称：", acct.getAcctName()));
				items2.add(new CstCbDetail.ItemBasicView(getContext()).updateView("银行账号：", acct.getAcctCard()));
				items2.add(new CstCbDetail.ItemBasicView(getContext()).updateView("开户银行：", acct.getAcctBank()));
			}
		}
		CstCbDetail payerAccount = new CstCbDetail(getContext());
		payerAccount.UpdateBasicView("付款账户", items2);

		LinkedList<CstCbDetail.ItemBasicView> items1 = new LinkedList<>();
		// Only the borrower account is checked here. zf itself and its scalar getters above are
		// read directly, so zf must be non-null.
		if (zf.getBorrowerAcct() != null) {
			items1.add(new CstCbDetail.ItemBasicView(getContext()).updateView("开户名称：", zf.getBorrowerAcct().getAcctName()));
			items1.add(new CstCbDetail.ItemBasicView(getContext()).updateView("银行账号：", zf.getBorrowerAcct().getAcctCard()));
			items1.add(new CstCbDetail.ItemBasicView(getContext()).updateView("开户银行：", zf.getBorrowerAcct().getAcctBank()));
		} else {
			items1.add(new CstCbDetail.ItemBasicView(getContext()).updateView("开户名称：", "-"));
			items1.add(new CstCbDetail.ItemBasicView(getContext()).updateView("银行账号：", "-"));
			items1.add(new CstCbDetail.ItemBasicView(getContext()).updateView("开户银行：", "-"));
		}
		CstCbDetail receiverAccount = new CstCbDetail(getContext());
		receiverAccount.UpdateBasicView("收款账户", items1);

		LinkedList<CstCbDetail.ItemBasicView> items3 = new LinkedList<>();
		if (zf.getBlockInfo() == null) {
			items3.add(new CstCbDetail.ItemBasicView(getContext()).updateView("智能合约码：", "-"));
			items3.add(new CstCbDetail.ItemBasicView(getContext()).updateView("交易哈希：", "-"));
			items3.add(new CstCbDetail.ItemBasicView(getContext()).updateView("合约状态：", "-"));
			items3.add(new CstCbDetail.ItemBasicView(getContext()).updateView("合约创建时间：", "-"));
			items3.add(new CstCbDetail.ItemBasicView(getContext()).updateView("上链状态：", "暂未上链"));
			items3.add(new CstCbDetail.ItemBasicView(getContext()).updateView("时间戳：", "-"));
		} else {
			items3.add(new CstCbDetail.ItemBasicView(getContext()).updateView("智能合约码：", zf.getBlockInfo().getContractAddress()));
			items3.add(new CstCbDetail.ItemBasicView(getContext()).updateView("交易哈希：", zf.getBlockInfo().getTxHash()));
			items3.add(new CstCbDetail.ItemBasicView(getContext()).updateView("合约状态：", zf.getBlockInfo().getContractStatusMsg()));
			items3.add(new CstCbDetail.ItemBasicView(getContext()).updateView("合约创建时间：", zf.getBlockInfo().getContractCreateTime()));
			items3.add(new CstCbDetail.ItemBasicView(getContext()).updateView("上链状态：", zf.getBlockInfo().getChainStatusMsg(), true));
			items3.add(new CstCbDetail.ItemBasicView(getContext()).updateView("时间戳：", zf.getBlockInfo().getChainTime()));
		}
		CstCbDetail chain = new CstCbDetail(getContext());
		chain.UpdateBasicView("区块链信息", items3);

		linInfo.addView(funder);
		linInfo.addView(payerAccount);
		linInfo.addView(receiverAccount);
		linInfo.addView(chain);

	}

	/**
	 * Clearing layout for the receipt-confirmation menu. It adds the payer name, drops the rate
	 * and charge-type rows, and always reads the virtual accounts from getPayTVirlAcnt and
	 * getRecTVirlAcnt. Neither is checked for null, so both must be present.
	 */
	private void updateDetail_SKQR(BillDetailDf billDetailDf) {
		LinkedList<CstCbDetail.ItemBasicView> items;

		// A non-numeric or null status makes Integer.valueOf throw here, before any row is built,
		// just as in updateDetail(BillDetailDf).
		int clearingStatus = Integer.valueOf(billDetailDf.getLkClearingInfo().getStatus());

		items = new LinkedList<>();
		items.add(new CstCbDetail.ItemBasicView(getContext()).updateView("云单编号：", billDetailDf.getLkClearingInfo().getLinkNo()));
		items.add(new CstCbDetail.ItemBasicView(getContext()).updateView("持单人：", billDetailDf.getLkClearingInfo().getLinkHolderName()));
		items.add(new CstCbDetail.ItemBasicView(getContext()).updateView("兑付人：", billDetailDf.getLkClearingInfo().getIssuerName()));
		items.add(new CstCbDetail.ItemBasicView(getContext()).updateView("应付云单金额(元)：", billDetailDf.getLkClearingInfo().getLinkAmt(), 2, ""));
		items.add(new CstCbDetail.ItemBasicView(getContext()).updateView("实付云单金额(元)：", billDetailDf.getLkClearingInfo().getPayAmt(), 2, ""));
		items.add(new CstCbDetail.ItemBasicView(getContext()).updateView("逾期违约金(元)：", billDetailDf.getLkClearingInfo().getOverdueAmtEstimate(), 2, ""));
		items.add(new CstCbDetail.ItemBasicView(getContext()).updateView("实付逾期违约金(元)：", billDetailDf.getLkClearingInfo().getOverdueAmtActual(), 2, ""));
		items.add(new CstCbDetail.ItemBasicView(getContext()).updateView("融资利息(元)：", billDetailDf.getLkClearingInfo().getFnInterest(), 2, ""));
		items.add(new CstCbDetail.ItemBasicView(getContext()).updateView("其他金额备注：", billDetailDf.getLkClearingInfo().getOtherAmtRemark()));
		// Same difference rule as updateDetail(BillDetailDf): missing amounts count as 0 and the
		// sign is dropped. For example, pay 1200 against a link amount of 1000 also shows 200.
		double billPay = billDetailDf.getLkClearingInfo().getPayAmt() != null ? Double.valueOf(billDetailDf.getLkClearingInfo().getPayAmt()) : 0;
		double billDebt = billDetailDf.getLkClearingInfo().getLinkAmt() != null ? Double.valueOf(billDetailDf.getLkClearingInfo().getLinkAmt()) : 0;
		double diffPrice = Math.abs(billPay - billDebt);
		items.add(new CstCbDetail.ItemBasicView(getContext()).updateView("兑付差额(元)：", String.valueOf(diffPrice), 2, ""));
		items.add(new CstCbDetail.ItemBasicView(getContext()).updateView("实付总金额(元)：", billDetailDf.getLkClearingInfo().getActuallyAmt()));
		items.add(new CstCbDetail.ItemBasicView(getContext()).updateView("兑付方式：", billDetailDf.getLkClearingInfo().getPayTypeName()));
		items.add(new CstCbDetail.ItemBasicView(getContext()).updateView("开单日：", billDetailDf.getLkClearingInfo().getIssueDate()));
		items.add(new CstCbDetail.ItemBasicView(getContext()).updateView("到期日：", billDetailDf.getLkClearingInfo().getPayoffDate()));
		items.add(new CstCbDetail.ItemBasicView(getContext()).updateView("实际兑付日：", billDetailDf.getLkClearingInfo().getPaymentDate()));
		items.add(new CstCbDetail.ItemBasicView(getContext()).updateView("兑付凭证：", billDetailDf.getLkClearingInfo().getPayUdUrl()));

		CstCbDetail attach = new CstCbDetail(getContext());
		attach.UpdateBasicView("兑付信息", items);

		LinkedList<CstCbDetail.ItemBasicView> items1 = new LinkedList<>();
		// Account rows are not gated by status here. Name, number and opening bank come from the
		// virtual account, and no branch row is shown.
		items1.add(new CstCbDetail.ItemBasicView(getContext()).updateView("开户名称：", billDetailDf.getPayTVirlAcnt().getVirAcntName()));
		items1.add(new CstCbDetail.ItemBasicView(getContext()).updateView("银行账号：", billDetailDf.getPayTVirlAcnt().getVirAcntNum()));
		items1.add(new CstCbDetail.ItemBasicView(getContext()).updateView("开户银行：", billDetailDf.getPayTVirlAcnt().getVirAcntOpenBank()));

		CstCbDetail payerAccount = new CstCbDetail(getContext());
		payerAccount.UpdateBasicView("付款账户", items1);

		LinkedList<CstCbDetail.ItemBasicView> items2 = new LinkedList<>();
		items2.add(new CstCbDetail.ItemBasicView(getContext()).updateView("开户名称：", billDetailDf.getRecTVirlAcnt().getVirAcntName()));
		items2.add(new CstCbDetail.ItemBasicView(getContext()).updateView("银行账号：", billDetailDf.getRecTVirlAcnt().getVirAcntNum()));
		items2.add(new CstCbDetail.ItemBasicView(getContext()).updateView("开户银行：", billDetailDf.getRecTVirlAcnt().getVirAcntOpenBank()));

		CstCbDetail receiverAccount = new CstCbDetail(getContext());
		receiverAccount.UpdateBasicView("收款账户", items2);

		LinkedList<CstCbDetail.ItemBasicView> items3 = new LinkedList<>();
		if (billDetailDf.getBlockInfo() == null) {
			items3.add(new CstCbDetail.ItemBasicView(getContext()).updateView("智能合约码：", "-"));
			items3.add(new CstCbDetail.ItemBasicView(getContext()).updateView("交易哈希：", "-"));
			items3.add(new CstCbDetail.ItemBasicView(getContext()).updateView("合约状态：", "-"));
			items3.add(new CstCbDetail.ItemBasicView(getContext()).updateView("合约创建时间：", "-"));
			items3.add(new CstCbDetail.ItemBasicView(getContext()).updateView("上链状态：", "暂未上链"));
			items3.add(new CstCbDetail.ItemBasicView(getContext()).updateView("时间戳：", "-"));
		} else {
			items3.add(new CstCbDetail.ItemBasicView(getContext()).updateView("智能合约码：", billDetailDf.getBlockInfo().getContractAddress()));
			items3.add(new CstCbDetail.ItemBasicView(getContext()).updateView("交易哈希：", billDetailDf.getBlockInfo().getTxHash()));
			items3.add(new CstCbDetail.ItemBasicView(getContext()).updateView("合约状态：", billDetailDf.getBlockInfo().getContractStatusMsg()));
			items3.add(new CstCbDetail.ItemBasicView(getContext()).updateView("合约创建时间：", billDetailDf.getBlockInfo().getContractCreateTime()));
			items3.add(new CstCbDetail.ItemBasicView(getContext()).updateView("上链状态：", billDetailDf.getBlockInfo().getChainStatusMsg(), true));
			items3.add(new CstCbDetail.ItemBasicView(getContext()).updateView("时间戳：", billDetailDf.getBlockInfo().getChainTime()));
		}
		CstCbDetail chain = new CstCbDetail(getContext());
		chain.UpdateBasicView("区块链信息", items3);

		linInfo.addView(attach);
		linInfo.addView(payerAccount);
		linInfo.addView(receiverAccount);
		linInfo.addView(chain);
	}

	/**
	 * Menu 1 renders the full bill detail, menu 2 its attachments and menu 3 its operation log.
	 * Any other value adds nothing and returns quietly.
	 */
	public void updateView(BillDetailYd billDetailYd, int menu) {
		switch (menu) {
			case 1:
				updateDetail(billDetailYd);
				break;
			case 2:
				updateAttach(billDetailYd);
				break;
			case 3:
				updateOperate(billDetailYd);
				break;
		}
	}

	/**
	 * Same dispatch as updateView(BillDetailYd, int), except that menu 1 uses the shorter
	 * updateDetail_YDQS layout, which includes the transfer rows.
	 */
	public void updateView_YDQS(BillDetailYd billDetailYd, int menu) {
		switch (menu) {
			case 1:
				updateDetail_YDQS(billDetailYd);
				break;
			case 2:
				updateAttach(billDetailYd);
				break;
			case 3:
				updateOperate(billDetailYd);
				break;
		}
	}

	/**
	 * Menu 1 combines the financing and bill records in the role-dependent layout. Menu 2 shows
	 * the financing attachments. Menu 3 passes getFnOperlog to updateView(List), which tolerates a
	 * null log. billDetailRz must be non-null for each handled value, and billDetailYd only for
	 * menu 1.
	 */
	public void updateView(BillDetailRz billDetailRz, BillDetailYd billDetailYd, int menu, UserRoleType msgRole) {
		switch (menu) {
			case 1:
				updateDetail(billDetailRz, billDetailYd, msgRole);
				break;
			case 2:
				updateAttach(billDetailRz);
				break;
			case 3:
				updateView(billDetailRz.getFnOperlog());
				break;
		}
	}

	/**
	 * Menu 1 renders the product section and menu 2 its audit log. Any other value adds nothing.
	 */
	public void updateView(BillDetailCp billDetailCp, int menu) {
		switch (menu) {
			case 1:
				updateDetail(billDetailCp);
				break;
			case 2:
				updateOperate(billDetailCp);
				break;
		}
	}

	/**
	 * Menu 1 renders the credit detail, menu 2 company info without an upload section, and menu 3
	 * the audit log. bdcd is read only for menu 2 and bdsx only for menus 1 and 3, so the unused
	 * argument may be null for a given menu.
	 */
	public void updateCreditView(BillDetailSx bdsx, CmCompany bdcd, int menu) {
		switch (menu) {

			case 1:
				updateDetail(bdsx);
				break;
			case 2:
				updateCompany(bdcd);
				break;
			case 3:
				updateOperate(bdsx);
				break;
		}
	}

	/**
	 * Five-section loan layout with branch rows and a loan-certificate section, appended in the
	 * order funder, payer, receiver, certificates, chain. Funder accounts, borrower account and
	 * the certificate list are read without checks, so each must be non-null. An empty certificate
	 * list leaves that section with only its heading.
	 */
	public void updatePayView(BillDetailZf zf){
		LinkedList<CstCbDetail.ItemBasicView> items = new LinkedList<>();
		items.add(new CstCbDetail.ItemBasicView(getContext()).updateView("融资编号：", zf.getFinancNo()));
		items.add(new CstCbDetail.ItemBasicView(getContext()).updateView("融单人：", zf.getSupCustName()));
		items.add(new CstCbDetail.ItemBasicView(getContext()).updateView("放款金额（元）：", zf.getRealFinancAmt()));
		items.add(new CstCbDetail.ItemBasicView(getContext()).updateView("放款时间：", zf.getRealStartDate()));
		items.add(new CstCbDetail.ItemBasicView(getContext()).updateView("放款状态：", zf.getLoadStatus()));
		items.add(new CstCbDetail.ItemBasicView(getContext()).updateView("放款方式：", zf.getLoadType()));
		CstCbDetail funder = new CstCbDetail(getContext());
		funder.UpdateBasicView("放款信息", items);

		LinkedList<CstCbDetail.ItemBasicView> items2 = new LinkedList<>();
		// Each funder account adds four rows, branch included, so two accounts give eight rows
		// under the one payer heading.
		for (FunderAcct acct : zf.getFunderAcct()) {
			items2.add(new CstCbDetail.ItemBasicView(getContext()).updateView("开户名称：", acct.getAcctName()));
			items2.add(new CstCbDetail.ItemBasicView(getContext()).updateView("银行账号：", acct.getAcctCard()));
			items2.add(new CstCbDetail.ItemBasicView(getContext()).updateView("开户银行：", acct.getAcctBank()));
			items2.add(new CstCbDetail.ItemBasicView(getContext()).updateView("开户支行：", acct.getAcctBranch()));
		}
		CstCbDetail payerAccount = new CstCbDetail(getContext());
		payerAccount.UpdateBasicView("付款账户", items2);

		LinkedList<CstCbDetail.ItemBasicView> items1 = new LinkedList<>();
		// The borrower account is read four times without a check. If it can be absent,
		// updateDetail(BillDetailZf) is the path that shows dash rows instead.
		items1.add(new CstCbDetail.ItemBasicView(getContext()).updateView("开户名称：", zf.getBorrowerAcct().getAcctName()));
		items1.add(new CstCbDetail.ItemBasicView(getContext()).updateView("银行账号：", zf.getBorrowerAcct().getAcctCard()));
		items1.add(new CstCbDetail.ItemBasicView(getContext()).updateView("开户银行：", zf.getBorrowerAcct().getAcctBank()));
		items1.add(new CstCbDetail.ItemBasicView(getContext()).updateView("开户支行：", zf.getBorrowerAcct().getAcctBranch()));
		CstCbDetail receiverAccount = new CstCbDetail(getContext());
		receiverAccount.UpdateBasicView("收款账户", items1);

		LinkedList<CstCbDetail.ItemBasicView> items5 = new LinkedList<>();
		// Certificates are listed by file name only. No link path is passed, unlike the voucher
		// rows in the attachment methods.
		for (Invoice invoice : zf.getLoadCert()) {
			items5.add(new CstCbDetail.ItemBasicView(getContext()).updateView("放款凭证：", invoice.getFileName()));
		}
		CstCbDetail basic = new CstCbDetail(getContext());
		basic.UpdateBasicView("放款凭证", items5);


		LinkedList<CstCbDetail.ItemBasicView> items3 = new LinkedList<>();
		if (zf.getBlockInfo() == null) {
			items3.add(new CstCbDetail.ItemBasicView(getContext()).updateView("智能合约码：", "-"));
			items3.add(new CstCbDetail.ItemBasicView(getContext()).updateView("交易哈希：", "-"));
			items3.add(new CstCbDetail.ItemBasicView(getContext()).updateView("合约状态：", "-"));
			items3.add(new CstCbDetail.ItemBasicView(getContext()).updateView("合约创建时间：", "-"));
			items3.add(new CstCbDetail.ItemBasicView(getContext()).updateView("上链状态：", "暂未上链"));
			items3.add(new CstCbDetail.ItemBasicView(getContext()).updateView("时间戳：", "-"));
		} else {
			items3.add(new CstCbDetail.ItemBasicView(getContext()).updateView("智能合约码：", zf.getBlockInfo().getContractAddress()));
			items3.add(new CstCbDetail.ItemBasicView(getContext()).updateView("交易哈希：", zf.getBlockInfo().getTxHash()));
			items3.add(new CstCbDetail.ItemBasicView(getContext()).updateView("合约状态：", zf.getBlockInfo().getContractStatusMsg()));
			items3.add(new CstCbDetail.ItemBasicView(getContext()).updateView("合约创建时间：", zf.getBlockInfo().getContractCreateTime()));
			items3.add(new CstCbDetail.ItemBasicView(getContext()).updateView("上链状态：", zf.getBlockInfo().getChainStatusMsg(), true));
			items3.add(new CstCbDetail.ItemBasicView(getContext()).updateView("时间戳：", zf.getBlockInfo().getChainTime()));
		}
		CstCbDetail chain = new CstCbDetail(getContext());
		chain.UpdateBasicView("区块链信息", items3);

		linInfo.addView(funder);
		linInfo.addView(payerAccount);
		linInfo.addView(receiverAccount);
		linInfo.addView(basic);
		linInfo.addView(chain);
	}

	/**
	 * Same certificate section as updateView(BillECert), with the same placeholder rule for a null
	 * or empty URL, but it never adds the payment-promise button.
	 */
	public void updateBillECert(BillECert billECert) {
		LinkedList<CstCbDetail.ItemAttachView> items1 = new LinkedList<>();
		if (billECert.getCertUrl() == null || billECert.getCertUrl().isEmpty())
			items1.add(new CstCbDetail.ItemAttachView(getContext(),mHandler).updateView(R.mipmap.no_update));
		else
			items1.add(new CstCbDetail.ItemAttachView(getContext(),mHandler).updateView(billECert.getCertUrl()));
		CstCbDetail attach1 = new CstCbDetail(getContext());
		attach1.updateAttachView("云单凭证", items1);
		linInfo.addView(attach1);
	}

	/**
	 * Stores billDetailRz in mBillDetailRz before building anything, so handler edit messages have
	 * a target from this point on, even if a later step throws. getFnPreInfo must be non-null. The
	 * financing section is built with UpdateViews, used only here and in the three-argument
	 * updateDetail. The other sections use UpdateBasicView or the attach, list and operate
	 * variants.
	 */
	public void updateDetail(BillDetailRz billDetailRz) {
		this.mBillDetailRz = billDetailRz;
		LinkedList<CstCbDetail.ItemBasicView> items;

		items = new LinkedList<>();
		items.add(new CstCbDetail.ItemBasicView(getContext()).updateView("云单编号：", billDetailRz.getFnPreInfo().getLinkNo()));
		items.add(new CstCbDetail.ItemBasicView(getContext()).updateView("云单金额(元)：", billDetailRz.getFnPreInfo().getLinkAmt(), 2, ""));
		items.add(new CstCbDetail.ItemBasicView(getContext()).updateView("融资申请编号：", billDetailRz.getFnPreInfo().getFinancNo()));
		items.add(new CstCbDetail.ItemBasicView(getContext()).updateView("融单人：", billDetailRz.getFnPreInfo().getCustName()));
		items.add(new CstCbDetail.ItemBasicView(getContext()).updateView("融资金额(元)：", billDetailRz.getFnPreInfo().getFinancAmt(), 2, ""));
		items.add(new CstCbDetail.ItemBasicView(getContext()).updateView("融资机构：", billDetailRz.getFnPreInfo().getFunderName()));
		items.add(new CstCbDetail.ItemBasicView(getContext()).updateView("预计融资利率(年)：", billDetailRz.getFnPreInfo().getFnRate(), 4, "%"));
		items.add(new CstCbDetail.ItemBasicView(getContext()).updateView("融资利息试算(元)：", billDetailRz.getFnPreInfo().getPrefinancInterest(), 2, ""));
		// The fee, term and sundry rows use the plain two-argument overload, so they are displayed
		// unformatted. The fee total and the net amount below are turned into text with + "",
		// which renders a null value as the text null.
		items.add(new CstCbDetail.ItemBasicView(getContext()).updateView("手续费(元)：", billDetailRz.getFnPreInfo().getHandingFee()));
		items.add(new CstCbDetail.ItemBasicView(getContext()).updateView("融资期限试算(天)：", billDetailRz.getFnPreInfo().getPreFundDays()));
		items.add(new CstCbDetail.ItemBasicView(getContext()).updateView("杂费(元)：", billDetailRz.getFnPreInfo().getSundryFee()));
		items.add(new CstCbDetail.ItemBasicView(getContext()).updateView("费用合计(元)：", billDetailRz.getFnPreInfo().getSumFees() + ""));
		items.add(new CstCbDetail.ItemBasicView(getContext()).updateView("预计融资开始日：", billDetailRz.getFnPreInfo().getPreStartDate()));
		items.add(new CstCbDetail.ItemBasicView(getContext()).updateView("融资到期日：", billDetailRz.getFnPreInfo().getFinancExpireDate()));
		// A fixed note, written in this code rather than taken from the record, saying that the
		// final amounts depend on the financing institution's approval.
		items.add(new CstCbDetail.ItemBasicView(getContext()).updateView("备注：", "最终金额以融资机构审批为准"));
		items.add(new CstCbDetail.ItemBasicView(getContext()).updateView("付息方式：", billDetailRz.getIntBearName()));
		items.add(new CstCbDetail.ItemBasicView(getContext()).updateView("预计实收融资净额(元)：", billDetailRz.getFnPreInfo().getPreFinancAmt() + ""));

		CstCbDetail base = new CstCbDetail(getContext());
		base.UpdateViews("融资信息", items);

		LinkedList<CstCbDetail.ItemBasicView> items3 = new LinkedList<>();
		if (billDetailRz.getBlockInfo() == null) {
			items3.add(new CstCbDetail.ItemBasicView(getContext()).updateView("智能合约码：", "-"));
			items3.add(new CstCbDetail.ItemBasicView(getContext()).updateView("交易哈希：", "-"));
			items3.add(new CstCbDetail.ItemBasicView(getContext()).updateView("合约状态：", "-"));
			items3.add(new CstCbDetail.ItemBasicView(getContext()).updateView("合约创建时间：", "-"));
			items3.add(new CstCbDetail.ItemBasicView(getContext()).updateView("上链状态：", "暂未上链"));
			items3.add(new CstCbDetail.ItemBasicView(getContext()).updateView("时间戳：", "-"));
		} else {
			items3.add(new CstCbDetail.ItemBasicView(getContext()).updateView("智能合约码：", billDetailRz.getBlockInfo().getContractAddress()));
			items3.add(new CstCbDetail.ItemBasicView(getContext()).updateView("交易哈希：", billDetailRz.getBlockInfo().getTxHash()));
			items3.add(new CstCbDetail.ItemBasicView(getContext()).updateView("合约状态：", billDetailRz.getBlockInfo().getContractStatusMsg()));
			items3.add(new CstCbDetail.ItemBasicView(getContext()).updateView("合约创建时间：", billDetailRz.getBlockInfo().getContractCreateTime()));
			items3.add(new CstCbDetail.ItemBasicView(getContext()).updateView("上链状态：", billDetailRz.getBlockInfo().getChainStatusMsg(), true));
			items3.add(new CstCbDetail.ItemBasicView(getContext()).updateView("时间戳：", billDetailRz.getBlockInfo().getChainTime()));
		}
		CstCbDetail chain = new CstCbDetail(getContext());
		chain.UpdateBasicView("区块链信息", items3);

		linInfo.addView(base);
		linInfo.addView(chain);
	}

	/**
	 * Five attachment sections in the order contract, invoice, other vouchers, company articles,
	 * financial statements. getFnAttachInfoResVO and each of its five lists must be non-null.
	 * Unlike updateView(AttachInfo), every empty list here, vouchers included, gets a no_update
	 * placeholder row.
	 */
	public void updateAttach(BillDetailRz billDetailRz) {
		LinkedList<CstCbDetail.ItemAttachView> items1 = new LinkedList<>();
		for (FileInfo fileInfo : billDetailRz.getFnAttachInfoResVO().getContracts()) {
			// Contract and invoice labels take their numbers from getFnPreInfo, not from the file.
			// Every row in a section therefore shows the same number, and getFnPreInfo must be
			// non-null even on this attachment path.
			items1.add(new CstCbDetail.ItemAttachView(getContext(),mHandler).updateView("合同号：" +billDetailRz.getFnPreInfo().getContractNo(), fileInfo.getUrlPath()));
		}
		if (items1.size() == 0)
			items1.add(new CstCbDetail.ItemAttachView(getContext(),mHandler).updateView(R.mipmap.no_update));
		CstCbDetail attach1 = new CstCbDetail(getContext());
		attach1.updateAttachView("合同附件", items1);

		LinkedList<CstCbDetail.ItemAttachView> items2 = new LinkedList<>();
		for (FileInfo fileInfo : billDetailRz.getFnAttachInfoResVO().getInvoices()) {
			items2.add(new CstCbDetail.ItemAttachView(getContext(),mHandler).updateView("发票号：" +billDetailRz.getFnPreInfo().getInvoiceNo(), fileInfo.getUrlPath()));
		}
		if (items2.size() == 0)
			items2.add(new CstCbDetail.ItemAttachView(getContext(),mHandler).updateView(R.mipmap.no_update));
		CstCbDetail attach2 = new CstCbDetail(getContext());
		attach2.updateAttachView("发票附件", items2);

		LinkedList<CstCbDetail.ItemAttachView> items3 = new LinkedList<>();
		for (FileInfo fileInfo : billDetailRz.getFnAttachInfoResVO().getBills()) {
			items3.add(new CstCbDetail.ItemAttachView(getContext(),mHandler).updateView(fileInfo.getUrlPath()));
		}
		if (items3.size() == 0)
			items3.add(new CstCbDetail.ItemAttachView(getContext(),mHandler).updateView(R.mipmap.no_update));
		CstCbDetail attach3 = new CstCbDetail(getContext());
		attach3.updateAttachView("其他凭证", items3);

		// Numbering skips items4 and attach4, but the append order below is simply the order of
		// the five sections above.
		LinkedList<CstCbDetail.ItemAttachView> items5 = new LinkedList<>();
		for (FileInfo fileInfo : billDetailRz.getFnAttachInfoResVO().getComPolicy()) {
			items5.add(new CstCbDetail.ItemAttachView(getContext(),mHandler).updateView(fileInfo.getUrlPath()));
		}
		if (items5.size() == 0)
			items5.add(new CstCbDetail.ItemAttachView(getContext(),mHandler).updateView(R.mipmap.no_update));
		CstCbDetail attach5 = new CstCbDetail(getContext());
		attach5.updateAttachView("公司章程", items5);

		LinkedList<CstCbDetail.ItemAttachView> items6 = new LinkedList<>();
		for (FileInfo fileInfo : billDetailRz.getFnAttachInfoResVO().getComFinanState()) {
			items6.add(new CstCbDetail.ItemAttachView(getContext(),mHandler).updateView(fileInfo.getUrlPath()));
		}
		if (items6.size() == 0)
			items6.add(new CstCbDetail.ItemAttachView(getContext(),mHandler).updateView(R.mipmap.no_update));
		CstCbDetail attach6 = new CstCbDetail(getContext());
		attach6.updateAttachView("财务报表", items6);

		linInfo.addView(attach1);
		linInfo.addView(attach2);
		linInfo.addView(attach3);
		linInfo.addView(attach5);
		linInfo.addView(attach6);
	}

	/**
	 * Full bill layout. The order and goods sections are appended right inside their checks, so
	 * they come before the credit, bill, fee and chain sections that are appended together at the
	 * end. With no order, both are skipped. Missing limit, link or block info produces dash rows
	 * rather than an exception.
	 */
	private void updateDetail(BillDetailYd billDetailYd) {
		LinkedList<CstCbDetail.ItemBasicView> items;

		items = new LinkedList<>();
		// The order check runs twice, once for the detail rows and once for the goods list. Both
		// sections appear or both are skipped, always as a pair.
		if (billDetailYd.getOrder() != null) {
			items.add(new CstCbDetail.ItemBasicView(getContext()).updateView("订单编号：", billDetailYd.getOrder().getOrderId()));
			items.add(new CstCbDetail.ItemBasicView(getContext()).updateView("渠道来源：", billDetailYd.getOrder().getChannelName()));
			items.add(new CstCbDetail.ItemBasicView(getContext()).updateView("买方：", billDetailYd.getOrder().getBuyerCompanyName()));
			items.add(new CstCbDetail.ItemBasicView(getContext()).updateView("卖方：", billDetailYd.getOrder().getSellerCompanyName()));
			items.add(new CstCbDetail.ItemBasicView(getContext()).updateView("下单人：", billDetailYd.getOrder().getBuyerName()));
			items.add(new CstCbDetail.ItemBasicView(getContext()).updateView("下单手机号：", billDetailYd.getOrder().getBuyerCellphone()));
			items.add(new CstCbDetail.ItemBasicView(getContext()).updateView("应付总额(元)：", billDetailYd.getOrder().getOrderAmt(), 2, ""));
			CstCbDetail attach1 = new CstCbDetail(getContext());
			attach1.UpdateBasicView("订单信息", items);
			linInfo.addView(attach1);
		}

		if (billDetailYd.getOrder() != null) {
			// The goods list is wrapped in an ItemListView section via UpdateListView, a third
			// section kind besides the basic and attachment sections.
			LinkedList<CstCbDetail.ItemListView> items0 = new LinkedList<>();
			items0.add(new CstCbDetail.ItemListView(getContext()).updateView_Goods(billDetailYd.getOrder().getGoods()));
			CstCbDetail attach0 = new CstCbDetail(getContext());
			attach0.UpdateListView("订单列表", items0);
			linInfo.addView(attach0);
		}
		// A new list is assigned for each section instead of clearing the old one. The list handed
		// to an earlier section is therefore never modified afterwards.
		items = new LinkedList<>();
		if (billDetailYd.getLimitInfo() == null) {
			items.add(new CstCbDetail.ItemBasicView(getContext()).updateView("授信机构：", "-"));
			items.add(new CstCbDetail.ItemBasicView(getContext()).updateView("授信产品：", "-"));
			items.add(new CstCbDetail.ItemBasicView(getContext()).updateView("可用额度(元)：", "-"));
			items.add(new CstCbDetail.ItemBasicView(getContext()).updateView("额度到期日：", "-"));
			items.add(new CstCbDetail.ItemBasicView(getContext()).updateView("云单最大面额(元/张)：", "-"));
			items.add(new CstCbDetail.ItemBasicView(getContext()).updateView("付息方式：", "-"));
		} else {
			items.add(new CstCbDetail.ItemBasicView(getContext()).updateView("授信机构：", billDetailYd.getLimitInfo().getCreditName()));
			items.add(new CstCbDetail.ItemBasicView(getContext()).updateView("授信产品：", billDetailYd.getLimitInfo().getPrdName()));
			// Available amount uses the two-argument overload, so it is unformatted, while the
			// maximum face value below is given 2 decimals.
			items.add(new CstCbDetail.ItemBasicView(getContext()).updateView("可用额度(元)：", billDetailYd.getLimitInfo().getAvailableAmt()));
			items.add(new CstCbDetail.ItemBasicView(getContext()).updateView("额度到期日：", billDetailYd.getLimitInfo().getLimitDueDate()));
			items.add(new CstCbDetail.ItemBasicView(getContext()).updateView("云单最大面额(元/张)：", billDetailYd.getLimitInfo().getMaxAmt(), 2, ""));
			items.add(new CstCbDetail.ItemBasicView(getContext()).updateView("付息方式：", billDetailYd.getLimitInfo().getIntBearName()));
		}
		CstCbDetail base = new CstCbDetail(getContext());
		base.UpdateBasicView("授信信息", items);

		items = new LinkedList<>();
		if (billDetailYd.getLinkInfo() == null) {
			items.add(new CstCbDetail.ItemBasicView(getContext()).updateView("云单编号：", "-"));
			items.add(new CstCbDetail.ItemBasicView(getContext()).updateView("云单金额(元)：", "-"));
			items.add(new CstCbDetail.ItemBasicView(getContext()).updateView("开单人：", "-"));
			items.add(new CstCbDetail.ItemBasicView(getContext()).updateView("开单日：", "-"));
			items.add(new CstCbDetail.ItemBasicView(getContext()).updateView("收单人：", "-"));
			items.add(new CstCbDetail.ItemBasicView(getContext()).updateView("到期日：", "-"));
		} else {
			items.add(new CstCbDetail.ItemBasicView(getContext()).updateView("云单编号：", billDetailYd.getLinkInfo().getLinkNo()));
			items.add(new CstCbDetail.ItemBasicView(getContext()).updateView("云单金额(元)：", billDetailYd.getLinkInfo().getLinkAmt(), 2, ""));
			items.add(new CstCbDetail.ItemBasicView(getContext()).updateView("开单人：", billDetailYd.getLinkInfo().getIssuerName()));
			items.add(new CstCbDetail.ItemBasicView(getContext()).updateView("开单日：", billDetailYd.getLinkInfo().getIssueDate()));
			items.add(new CstCbDetail.ItemBasicView(getContext()).updateView("收单人：", billDetailYd.getLinkInfo().getReceiverName()));
			items.add(new CstCbDetail.ItemBasicView(getContext()).updateView("到期日：", billDetailYd.getLinkInfo().getCashDate()));
		}
		CstCbDetail attach = new CstCbDetail(getContext());
		attach.UpdateBasicView("云单信息", items);


		items = new LinkedList<>();
		// The fee section also depends on link info. A null link info therefore yields dashes in
		// both the bill section and the fee section.
		if (billDetailYd.getLinkInfo() == null) {
			items.add(new CstCbDetail.ItemBasicView(getContext()).updateView("开单服务费金额(元)：", "-"));
			items.add(new CstCbDetail.ItemBasicView(getContext()).updateView("开单服务费费率：", "-"));
		} else {
			items.add(new CstCbDetail.ItemBasicView(getContext()).updateView("开单服务费金额(元)：", billDetailYd.getLinkInfo().getServiceFee(), 2, ""));
			items.add(new CstCbDetail.ItemBasicView(getContext()).updateView("开单服务费费率：", billDetailYd.getLinkInfo().getServiceFeeRate(), 4, "%"));
		}

		CstCbDetail attach2 = new CstCbDetail(getContext());
		attach2.UpdateBasicView("费用信息", items);


		items = new LinkedList<>();
		if (billDetailYd.getBlockInfo() == null) {
			items.add(new CstCbDetail.ItemBasicView(getContext()).updateView("智能合约码：", "-"));
			items.add(new CstCbDetail.ItemBasicView(getContext()).updateView("交易哈希：", "-"));
			items.add(new CstCbDetail.ItemBasicView(getContext()).updateView("合约状态：", "-"));
			items.add(new CstCbDetail.ItemBasicView(getContext()).updateView("合约创建时间：", "-"));
			items.add(new CstCbDetail.ItemBasicView(getContext()).updateView("上链状态：", "暂未上链"));
			items.add(new CstCbDetail.ItemBasicView(getContext()).updateView("时间戳：", "-"));
		} else {
			items.add(new CstCbDetail.ItemBasicView(getContext()).updateView("智能合约码：", billDetailYd.getBlockInfo().getContractAddress()));
			items.add(new CstCbDetail.ItemBasicView(getContext()).updateView("交易哈希：", billDetailYd.getBlockInfo().getTxHash()));
			items.add(new CstCbDetail.ItemBasicView(getContext()).updateView("合约状态：", billDetailYd.getBlockInfo().getContractStatusMsg()));
			items.add(new CstCbDetail.ItemBasicView(getContext()).updateView("合约创建时间：", billDetailYd.getBlockInfo().getContractCreateTime()));
			items.add(new CstCbDetail.ItemBasicView(getContext()).updateView("上链状态：", billDetailYd.getBlockInfo().getChainStatusMsg(), true));
			items.add(new CstCbDetail.ItemBasicView(getContext()).updateView("时间戳：", billDetailYd.getBlockInfo().getChainTime()));
		}
		CstCbDetail chain = new CstCbDetail(getContext());
		chain.UpdateBasicView("区块链信息", items);

		linInfo.addView(base);
		linInfo.addView(attach);
		linInfo.addView(attach2);
		linInfo.addView(chain);
	}

	/**
	 * Same as updateDetail(BillDetailYd) without the fee section. Order and goods, when present,
	 * come first, followed by three trailing sections: credit, bill and chain.
	 */
	private void updateDetail_ZJF(BillDetailYd billDetailYd) {
		LinkedList<CstCbDetail.ItemBasicView> items;

		items = new LinkedList<>();
		if (billDetailYd.getOrder() != null) {
			items.add(new CstCbDetail.ItemBasicView(getContext()).updateView("订单编号：", billDetailYd.getOrder().getOrderId()));
			items.add(new CstCbDetail.ItemBasicView(getContext()).updateView("渠道来源：", billDetailYd.getOrder().getChannelName()));
			items.add(new CstCbDetail.ItemBasicView(getContext()).updateView("买方：", billDetailYd.getOrder().getBuyerCompanyName()));
			items.add(new CstCbDetail.ItemBasicView(getContext()).updateView("卖方：", billDetailYd.getOrder().getSellerCompanyName()));
			items.add(new CstCbDetail.ItemBasicView(getContext()).updateView("下单人：", billDetailYd.getOrder().getBuyerName()));
			items.add(new CstCbDetail.ItemBasicView(getContext()).updateView("下单手机号：", billDetailYd.getOrder().getBuyerCellphone()));
			items.add(new CstCbDetail.ItemBasicView(getContext()).updateView("应付总额(元)：", billDetailYd.getOrder().getOrderAmt(), 2, ""));
			CstCbDetail attach1 = new CstCbDetail(getContext());
			attach1.UpdateBasicView("订单信息", items);
			linInfo.addView(attach1);
		}

		if (billDetailYd.getOrder() != null) {
			LinkedList<CstCbDetail.ItemListView> items0 = new LinkedList<>();
			items0.add(new CstCbDetail.ItemListView(getContext()).updateView_Goods(billDetailYd.getOrder().getGoods()));
			CstCbDetail attach0 = new CstCbDetail(getContext());
			attach0.UpdateListView("订单列表", items0);
			linInfo.addView(attach0);
		}


		items = new LinkedList<>();
		if (billDetailYd.getLimitInfo() == null) {
			items.add(new CstCbDetail.ItemBasicView(getContext()).updateView("授信机构：", "-"));
			items.add(new CstCbDetail.ItemBasicView(getContext()).updateView("授信产品：", "-"));
			items.add(new CstCbDetail.ItemBasicView(getContext()).updateView("可用额度(元)：", "-"));
			items.add(new CstCbDetail.ItemBasicView(getContext()).updateView("额度到期日：", "-"));
			items.add(new CstCbDetail.ItemBasicView(getContext()).updateView("云单最大面额(元/张)：", "-"));
			items.add(new CstCbDetail.ItemBasicView(getContext()).updateView("付息方式：", "-"));
		} else {
			items.add(new CstCbDetail.ItemBasicView(getContext()).updateView("授信机构：", billDetailYd.getLimitInfo().getCreditName()));
			items.add(new CstCbDetail.ItemBasicView(getContext()).updateView("授信产品：", billDetailYd.getLimitInfo().getPrdName()));
			items.add(new CstCbDetail.ItemBasicView(getContext()).updateView("可用额度(元)：", billDetailYd.getLimitInfo().getAvailableAmt()));
			items.add(new CstCbDetail.ItemBasicView(getContext()).updateView("额度到期日：", billDetailYd.getLimitInfo().getLimitDueDate()));
			items.add(new CstCbDetail.ItemBasicView(getContext()).updateView("云单最大面额(元/张)：", billDetailYd.getLimitInfo().getMaxAmt(), 2, ""));
			items.add(new CstCbDetail.ItemBasicView(getContext()).updateView("付息方式：", billDetailYd.getLimitInfo().getIntBearName()));
		}
		CstCbDetail base = new CstCbDetail(getContext());
		base.UpdateBasicView("授信信息", items);

		items = new LinkedList<>();
		if (billDetailYd.getLinkInfo() == null) {
			items.add(new CstCbDetail.ItemBasicView(getContext()).updateView("云单编号：", "-"));
			items.add(new CstCbDetail.ItemBasicView(getContext()).updateView("云单金额(元)：", "-"));
			items.add(new CstCbDetail.ItemBasicView(getContext()).updateView("开单人：", "-"));
			items.add(new CstCbDetail.ItemBasicView(getContext()).updateView("开单日：", "-"));
			items.add(new CstCbDetail.ItemBasicView(getContext()).updateView("收单人：", "-"));
			items.add(new CstCbDetail.ItemBasicView(getContext()).updateView("到期日：", "-"));
		} else {
			items.add(new CstCbDetail.ItemBasicView(getContext()).updateView("云单编号：", billDetailYd.getLinkInfo().getLinkNo()));
			items.add(new CstCbDetail.ItemBasicView(getContext()).updateView("云单金额(元)：", billDetailYd.getLinkInfo().getLinkAmt(), 2, ""));
			items.add(new CstCbDetail.ItemBasicView(getContext()).updateView("开单人：", billDetailYd.getLinkInfo().getIssuerName()));
			items.add(new CstCbDetail.ItemBasicView(getContext()).updateView("开单日：", billDetailYd.getLinkInfo().getIssueDate()));
			items.add(new CstCbDetail.ItemBasicView(getContext()).updateView("收单人：", billDetailYd.getLinkInfo().getReceiverName()));
			items.add(new CstCbDetail.ItemBasicView(getContext()).updateView("到期日：", billDetailYd.getLinkInfo().getCashDate()));
		}
		CstCbDetail attach = new CstCbDetail(getContext());
		attach.UpdateBasicView("云单信息", items);


		items = new LinkedList<>();
		if (billDetailYd.getBlockInfo() == null) {
			items.add(new CstCbDetail.ItemBasicView(getContext()).updateView("智能合约码：", "-"));
			items.add(new CstCbDetail.ItemBasicView(getContext()).updateView("交易哈希：", "-"));
			items.add(new CstCbDetail.ItemBasicView(getContext()).updateView("合约状态：", "-"));
			items.add(new CstCbDetail.ItemBasicView(getContext()).updateView("合约创建时间：", "-"));
			items.add(new CstCbDetail.ItemBasicView(getContext()).updateView("上链状态：", "暂未上链"));
			items.add(new CstCbDetail.ItemBasicView(getContext()).updateView("时间戳：", "-"));
		} else {
			items.add(new CstCbDetail.ItemBasicView(getContext()).updateView("智能合约码：", billDetailYd.getBlockInfo().getContractAddress()));
			items.add(new CstCbDetail.ItemBasicView(getContext()).updateView("交易哈希：", billDetailYd.getBlockInfo().getTxHash()));
			items.add(new CstCbDetail.ItemBasicView(getContext()).updateView("合约状态：", billDetailYd.getBlockInfo().getContractStatusMsg()));
			items.add(new CstCbDetail.ItemBasicView(getContext()).updateView("合约创建时间：", billDetailYd.getBlockInfo().getContractCreateTime()));
			items.add(new CstCbDetail.ItemBasicView(getContext()).updateView("上链状态：", billDetailYd.getBlockInfo().getChainStatusMsg(), true));
			items.add(new CstCbDetail.ItemBasicView(getContext()).updateView("时间戳：", billDetailYd.getBlockInfo().getChainTime()));
		}
		CstCbDetail chain = new CstCbDetail(getContext());
		chain.UpdateBasicView("区块链信息", items);

		linInfo.addView(base);
		linInfo.addView(attach);
		linInfo.addView(chain);
	}

	/**
	 * Transfer layout. It adds transfer party and date rows but has no dash fallback, so a null
	 * limit or link info leaves that section with only its heading. Only the chain section keeps
	 * the dash rows. Order and fee sections are not shown.
	 */
	private void updateDetail_YDQS(BillDetailYd billDetailYd) {
		LinkedList<CstCbDetail.ItemBasicView> items;


		items = new LinkedList<>();
		// Only the institution and product rows are shown here. The available amount, due date,
		// face value and interest rows of the full layout are left out.
		if (billDetailYd.getLimitInfo() != null) {
			items.add(new CstCbDetail.ItemBasicView(getContext()).updateView("授信机构：", billDetailYd.getLimitInfo().getCreditName()));
			items.add(new CstCbDetail.ItemBasicView(getContext()).updateView("授信产品：", billDetailYd.getLimitInfo().getPrdName()));
		}
		CstCbDetail base = new CstCbDetail(getContext());
		base.UpdateBasicView("授信信息", items);


		items = new LinkedList<>();
		if (billDetailYd.getLinkInfo() != null) {
			items.add(new CstCbDetail.ItemBasicView(getContext()).updateView("云单编号：", billDetailYd.getLinkInfo().getLinkNo()));
			items.add(new CstCbDetail.ItemBasicView(getContext()).updateView("云单金额(元)：", billDetailYd.getLinkInfo().getLinkAmt(), 2, ""));
			items.add(new CstCbDetail.ItemBasicView(getContext()).updateView("开单人：", billDetailYd.getLinkInfo().getIssuerName()));
			items.add(new CstCbDetail.ItemBasicView(getContext()).updateView("开单日：", billDetailYd.getLinkInfo().getIssueDate()));
			items.add(new CstCbDetail.ItemBasicView(getContext()).updateView("转单人：", billDetailYd.getLinkInfo().getTransfer()));
			items.add(new CstCbDetail.ItemBasicView(getContext()).updateView("转单日：", billDetailYd.getLinkInfo().getTransferDate()));
			items.add(new CstCbDetail.ItemBasicView(getContext()).updateView("收单人：", billDetailYd.getLinkInfo().getReceiverName()));
			items.add(new CstCbDetail.ItemBasicView(getContext()).updateView("到期日：", billDetailYd.getLinkInfo().getCashDate()));
		}
		CstCbDetail attach = new CstCbDetail(getContext());
		attach.UpdateBasicView("云单信息", items);


		items = new LinkedList<>();
		if (billDetailYd.getBlockInfo() == null) {
			items.add(new CstCbDetail.ItemBasicView(getContext()).updateView("智能合约码：", "-"));
			items.add(new CstCbDetail.ItemBasicView(getContext()).updateView("交易哈希：", "-"));
			items.add(new CstCbDetail.ItemBasicView(getContext()).updateView("合约状态：", "-"));
			items.add(new CstCbDetail.ItemBasicView(getContext()).updateView("合约创建时间：", "-"));
			items.add(new CstCbDetail.ItemBasicView(getContext()).updateView("上链状态：", "暂未上链"));
			items.add(new CstCbDetail.ItemBasicView(getContext()).updateView("时间戳：", "-"));
		} else {
			items.add(new CstCbDetail.ItemBasicView(getContext()).updateView("智能合约码：", billDetailYd.getBlockInfo().getContractAddress()));
			items.add(new CstCbDetail.ItemBasicView(getContext()).updateView("交易哈希：", billDetailYd.getBlockInfo().getTxHash()));
			items.add(new CstCbDetail.ItemBasicView(getContext()).updateView("合约状态：", billDetailYd.getBlockInfo().getContractStatusMsg()));
			items.add(new CstCbDetail.ItemBasicView(getContext()).updateView("合约创建时间：", billDetailYd.getBlockInfo().getContractCreateTime()));
			items.add(new CstCbDetail.ItemBasicView(getContext()).updateView("上链状态：", billDetailYd.getBlockInfo().getChainStatusMsg(), true));
			items.add(new CstCbDetail.ItemBasicView(getContext()).updateView("时间戳：", billDetailYd.getBlockInfo().getChainTime()));
		}
		CstCbDetail chain = new CstCbDetail(getContext());
		chain.UpdateBasicView("区块链信息", items);

		linInfo.addView(base);
		linInfo.addView(attach);
		linInfo.addView(chain);
	}

	/**
	 * Public form of the credit layout. It builds the same four sections as
	 * updateDetail(BillDetailSx): customer, credit, product, contract. getCmCustomer must be
	 * non-null.
	 */
	public void updateView(BillDetailSx billDetailSx) {
		LinkedList<CstCbDetail.ItemBasicView> items1 = new LinkedList<>();
		items1.add(new CstCbDetail.ItemBasicView(getContext()).updateView("授信对象：", billDetailSx.getCmCustomer().getCustName()));
		items1.add(new CstCbDetail.ItemBasicView(getContext()).updateView("统一社会信用代码：", billDetailSx.getCmCustomer().getCertNo()));
		items1.add(new CstCbDetail.ItemBasicView(getContext()).updateView("法定代表人：", billDetailSx.getCmCustomer().getLegalPerson()));
		items1.add(new CstCbDetail.ItemBasicView(getContext()).updateView("身份证号码：", billDetailSx.getCmCustomer().getLpIdentity()));
		items1.add(new CstCbDetail.ItemBasicView(getContext()).updateView("联系电话：", billDetailSx.getCmCustomer().getContactPhone()));
		CstCbDetail customer = new CstCbDetail(getContext());
		customer.UpdateBasicView("客户信息", items1);

		LinkedList<CstCbDetail.ItemBasicView> items2 = new LinkedList<>();
		items2.add(new CstCbDetail.ItemBasicView(getContext()).updateView("授信类型：", billDetailSx.getCreditType()));
		items2.add(new CstCbDetail.ItemBasicView(getContext()).updateView("总授信额度(元)：", billDetailSx.getTotalAmt()));
		items2.add(new CstCbDetail.ItemBasicView(getContext()).updateView("授信起始日：", billDetailSx.getStartDate()));
		items2.add(new CstCbDetail.ItemBasicView(getContext()).updateView("授信到期日：", billDetailSx.getEndDate()));
		CstCbDetail limit = new CstCbDetail(getContext());
		limit.UpdateBasicView("授信信息", items2);

		LinkedList<CstCbDetail.ItemBasicView> items3 = new LinkedList<>();
		items3.add(new CstCbDetail.ItemBasicView(getContext()).updateView("产品名称：", billDetailSx.getProductName()));
		items3.add(new CstCbDetail.ItemBasicView(getContext()).updateView("产品额度(元)：", billDetailSx.getProQuota()));
		// Units are appended as text. A maximum face value of 500000 shows as "500000 元/张", and a
		// rate of 6.5 shows as "6.5%". A null getter value would appear as the text null in front
		// of the unit.
		items3.add(new CstCbDetail.ItemBasicView(getContext()).updateView("云单最大面额：", billDetailSx.getMaxAmt() + " 元/张"));
		items3.add(new CstCbDetail.ItemBasicView(getContext()).updateView("云单最大期限：", billDetailSx.getMaxTerm() + billDetailSx.getTermUnit()));
		items3.add(new CstCbDetail.ItemBasicView(getContext()).updateView("融资利率(年)：", billDetailSx.getFnRate() + "%"));
		items3.add(new CstCbDetail.ItemBasicView(getContext()).updateView("逾期利率(年)：", billDetailSx.getOverdueRate() + "%"));
		items3.add(new CstCbDetail.ItemBasicView(getContext()).updateView("手续费最低值：", billDetailSx.getServiceCharge() + "元/笔"));
		items3.add(new CstCbDetail.ItemBasicView(getContext()).updateView("付息方式：", billDetailSx.getChargeTypeName()));
		items3.add(new CstCbDetail.ItemBasicView(getContext()).updateView("杂费：", billDetailSx.getSundryFees() + "元/笔"));
		items3.add(new CstCbDetail.ItemBasicView(getContext()).updateView("备注：", billDetailSx.getRemark()));
		items3.add(new CstCbDetail.ItemBasicView(getContext()).updateView("是否可追索：", billDetailSx.getIfRecourse()));
		CstCbDetail product = new CstCbDetail(getContext());
		product.UpdateBasicView("产品信息", items3);

		LinkedList<CstCbDetail.ItemBasicView> items4 = new LinkedList<>();
		// The agreement row passes the file name and path through the three-argument overload, the
		// same form used for voucher rows in updateView(AttachInfo).
		items4.add(new CstCbDetail.ItemBasicView(getContext()).updateView("保理业务协议：", billDetailSx.getFileName(),billDetailSx.getFilePath()));
		CstCbDetail other = new CstCbDetail(getContext());
		other.UpdateBasicView("合同信息", items4);

		linInfo.addView(customer);
		linInfo.addView(limit);
		linInfo.addView(product);
		linInfo.addView(other);
	}

	/**
	 * Private copy reached through updateCreditView menu 1. A change to the credit layout has to
	 * be made here and in updateView(BillDetailSx) for both paths to stay alike.
	 */
	private void updateDetail(BillDetailSx billDetailSx) {
		LinkedList<CstCbDetail.ItemBasicView> items1 = new LinkedList<>();
		items1.add(new CstCbDetail.ItemBasicView(getContext()).updateView("授信对象：", billDetailSx.getCmCustomer().getCustName()));
		items1.add(new CstCbDetail.ItemBasicView(getContext()).updateView("统一社会信用代码：", billDetailSx.getCmCustomer().getCertNo()));
		items1.add(new CstCbDetail.ItemBasicView(getContext()).updateView("法定代表人：", billDetailSx.getCmCustomer().getLegalPerson()));
		items1.add(new CstCbDetail.ItemBasicView(getContext()).updateView("身份证号码：", billDetailSx.getCmCustomer().getLpIdentity()));
		items1.add(new CstCbDetail.ItemBasicView(getContext()).updateView("联系电话：", billDetailSx.getCmCustomer().getContactPhone()));
		CstCbDetail customer = new CstCbDetail(getContext());
		customer.UpdateBasicView("客户信息", items1);

		LinkedList<CstCbDetail.ItemBasicView> items2 = new LinkedList<>();
		items2.add(new CstCbDetail.ItemBasicView(getContext()).updateView("授信类型：", billDetailSx.getCreditType()));
		items2.add(new CstCbDetail.ItemBasicView(getContext()).updateView("总授信额度(元)：", billDetailSx.getTotalAmt()));
		items2.add(new CstCbDetail.ItemBasicView(getContext()).updateView("授信起始日：", billDetailSx.getStartDate()));
		items2.add(new CstCbDetail.ItemBasicView(getContext()).updateView("授信到期日：", billDetailSx.getEndDate()));
		CstCbDetail limit = new CstCbDetail(getContext());
		limit.UpdateBasicView("授信信息", items2);

		LinkedList<CstCbDetail.ItemBasicView> items3 = new LinkedList<>();
		items3.add(new CstCbDetail.ItemBasicView(getContext()).updateView("产品名称：", billDetailSx.getProductName()));
		items3.add(new CstCbDetail.ItemBasicView(getContext()).updateView("产品额度(元)：", billDetailSx.getProQuota()));
		items3.add(new CstCbDetail.ItemBasicView(getContext()).updateView("云单最大面额：", billDetailSx.getMaxAmt() + " 元/张"));
		items3.add(new CstCbDetail.ItemBasicView(getContext()).updateView("云单最大期限：", billDetailSx.getMaxTerm() + billDetailSx.getTermUnit()));
		items3.add(new CstCbDetail.ItemBasicView(getContext()).updateView("融资利率(年)：", billDetailSx.getFnRate() + "%"));
		items3.add(new CstCbDetail.ItemBasicView(getContext()).updateView("逾期利率(年)：", billDetailSx.getOverdueRate() + "%"));
		items3.add(new CstCbDetail.ItemBasicView(getContext()).updateView("手续费最低值：", billDetailSx.getServiceCharge() + "元/笔"));
		items3.add(new CstCbDetail.ItemBasicView(getContext()).updateView("付息方式：", billDetailSx.getChargeTypeName()));
		items3.add(new CstCbDetail.ItemBasicView(getContext()).updateView("杂费：", billDetailSx.getSundryFees() + "元/笔"));
		items3.add(new CstCbDetail.ItemBasicView(getContext()).updateView("备注：", billDetailSx.getRemark()));
		items3.add(new CstCbDetail.ItemBasicView(getContext()).updateView("是否可追索：", billDetailSx.getIfRecourse()));
		CstCbDetail product = new CstCbDetail(getContext());
		product.UpdateBasicView("产品信息", items3);

		LinkedList<CstCbDetail.ItemBasicView> items4 = new LinkedList<>();
		items4.add(new CstCbDetail.ItemBasicView(getContext()).updateView("保理业务协议：", billDetailSx.getFileName(),billDetailSx.getFilePath()));
		CstCbDetail other = new CstCbDetail(getContext());
		other.UpdateBasicView("合同信息", items4);

		linInfo.addView(customer);
		linInfo.addView(limit);
		linInfo.addView(product);
		linInfo.addView(other);
	}

	/**
	 * A single product section built from nine rows. Values are passed through, or joined with
	 * units as text, without any decimal formatting.
	 */
	private void updateDetail(BillDetailCp billDetailCp) {
		LinkedList<CstCbDetail.ItemBasicView> items2 = new LinkedList<>();
		items2.add(new CstCbDetail.ItemBasicView(getContext()).updateView("产品名称：", billDetailCp.getProductName()));
		items2.add(new CstCbDetail.ItemBasicView(getContext()).updateView("是否可追索：", billDetailCp.getIfRecourse()));
		items2.add(new CstCbDetail.ItemBasicView(getContext()).updateView("云单最大面额(元)：", billDetailCp.getMaxAmt()));
		items2.add(new CstCbDetail.ItemBasicView(getContext()).updateView("云单最长期限：", billDetailCp.getMaxTerm() + billDetailCp.getTermUnit()));
		// Each range is the minimum and maximum joined with a tilde. For example, 4.5 and 8 give
		// "4.5 %  ~  8 %", and the overdue range on the next line follows the same pattern.
		items2.add(new CstCbDetail.ItemBasicView(getContext()).updateView("融资利率(年)：", billDetailCp.getMinRate() + " %" + "  ~  " + billDetailCp.getMaxRate() + " %"));
		items2.add(new CstCbDetail.ItemBasicView(getContext()).updateView("逾期利率(年)：", billDetailCp.getMinOverdueRate() + " %" + "  ~  " + billDetailCp.getMaxOverdueRate() + " %"));
		items2.add(new CstCbDetail.ItemBasicView(getContext()).updateView("手续费最低值：", billDetailCp.getServiceCharge() + " 元/笔"));
		items2.add(new CstCbDetail.ItemBasicView(getContext()).updateView("杂费：", billDetailCp.getSundryFees() + " 元/笔"));
		items2.add(new CstCbDetail.ItemBasicView(getContext()).updateView("备注：", billDetailCp.getRemark()));
		CstCbDetail attach = new CstCbDetail(getContext());
		attach.UpdateBasicView("产品信息", items2);
		linInfo.addView(attach);
	}

	/**
	 * Returns before adding anything when the attachment info is missing. By contrast,
	 * updateView(AttachInfo) still appends three empty sections. Each list must be non-null, each
	 * empty one gets a no_update row, and rows carry only the URL path with no number label.
	 */
	private void updateAttach(BillDetailYd billDetailYd) {
		// With the early return, menu 2 of the bill dispatchers leaves linInfo exactly as it was
		// when the bill has no attachment info.
		if (billDetailYd.getAttachInfo() == null) return;
		LinkedList<CstCbDetail.ItemAttachView> items1 = new LinkedList<>();
		for (FileInfo fileInfo : billDetailYd.getAttachInfo().getContracts()) {
			items1.add(new CstCbDetail.ItemAttachView(getContext(),mHandler).updateView(fileInfo.getUrlPath()));
		}
		if (items1.size() == 0)
			items1.add(new CstCbDetail.ItemAttachView(getContext(),mHandler).updateView(R.mipmap.no_update));
		CstCbDetail attach1 = new CstCbDetail(getContext());
		attach1.updateAttachView("合同附件", items1);

		LinkedList<CstCbDetail.ItemAttachView> items2 = new LinkedList<>();
		for (FileInfo fileInfo : billDetailYd.getAttachInfo().getInvoices()) {
			items2.add(new CstCbDetail.ItemAttachView(getContext(),mHandler).updateView(fileInfo.getUrlPath()));
		}
		if (items2.size() == 0)
			items2.add(new CstCbDetail.ItemAttachView(getContext(),mHandler).updateView(R.mipmap.no_update));
		CstCbDetail attach2 = new CstCbDetail(getContext());
		attach2.updateAttachView("发票附件", items2);

		LinkedList<CstCbDetail.ItemAttachView> items3 = new LinkedList<>();
		for (FileInfo fileInfo : billDetailYd.getAttachInfo().getBills()) {
			items3.add(new CstCbDetail.ItemAttachView(getContext(),mHandler).updateView(fileInfo.getUrlPath()));
		}
		if (items3.size() == 0)
			items3.add(new CstCbDetail.ItemAttachView(getContext(),mHandler).updateView(R.mipmap.no_update));
		CstCbDetail attach3 = new CstCbDetail(getContext());
		attach3.updateAttachView("其他凭证", items3);

		linInfo.addView(attach1);
		linInfo.addView(attach2);
		linInfo.addView(attach3);
	}

	/**
	 * Operation log taken from the bill's records and shown newest-first, using the same addFirst
	 * and flag scheme as updateView(List). Here the list is read without a check, so it must be
	 * non-null.
	 */
	private void updateOperate(BillDetailYd billDetailYd) {
		List<OptRecord> operate = billDetailYd.getOptRecords();

		LinkedList<CstCbDetail.ItemOperateView> items = new LinkedList<>();
		for (int i = 0; i < operate.size(); i++) {
			CstCbDetail.ItemOperateView operateView = new CstCbDetail.ItemOperateView(getContext());
			OptRecord record = operate.get(i);
			items.addFirst(operateView.updateView(record, i == 0, i == operate.size() - 1));
		}
		CstCbDetail attach4 = new CstCbDetail(getContext());
		attach4.updateOperateView("", items);
		linInfo.addView(attach4);
	}


	/**
	 * Same reversed log, built from the product's audit log, which must be non-null. An empty log
	 * appends an untitled section with no rows.
	 */
	private void updateOperate(BillDetailCp billDetailCp) {
		List<OptRecord> operate = billDetailCp.getAuditLog();

		LinkedList<CstCbDetail.ItemOperateView> items = new LinkedList<>();
		for (int i = 0; i < operate.size(); i++) {
			CstCbDetail.ItemOperateView operateView = new CstCbDetail.ItemOperateView(getContext());
			OptRecord record = operate.get(i);
			items.addFirst(operateView.updateView(record, i == 0, i == operate.size() - 1));
		}
		CstCbDetail attach4 = new CstCbDetail(getContext());
		attach4.updateOperateView("", items);
		linInfo.addView(attach4);
	}

	/**
	 * Four sections: company, administrator, bank account and uploads. A null file list gives one
	 * no_update row, but an empty non-null list gives an uploads section with no rows at all.
	 */
	public void updateView(CmCompany cmCompany) {
		LinkedList<CstCbDetail.ItemBasicView> items = new LinkedList<>();
		items.add(new CstCbDetail.ItemBasicView(getContext()).updateView("企业名称：", cmCompany.getCustName()));
		items.add(new CstCbDetail.ItemBasicView(getContext()).updateView("统一社会信用代码：", cmCompany.getCertNo()));
		items.add(new CstCbDetail.ItemBasicView(getContext()).updateView("法定代表人：", cmCompany.getLegalPerson()));
		items.add(new CstCbDetail.ItemBasicView(getContext()).updateView("身份证号码：", cmCompany.getLpIdentity()));
		// Province and city are joined with no separator, so, for example, two place names run
		// together as one word.
		items.add(new CstCbDetail.ItemBasicView(getContext()).updateView("企业所在地区：", cmCompany.getCertPro() + cmCompany.getCertCity()));
		items.add(new CstCbDetail.ItemBasicView(getContext()).updateView("企业详细地址：", cmCompany.getCertAddr()));
		CstCbDetail company = new CstCbDetail(getContext());
		company.UpdateBasicView("企业信息", items);


		LinkedList<CstCbDetail.ItemBasicView> items1 = new LinkedList<>();
		items1.add(new CstCbDetail.ItemBasicView(getContext()).updateView("管理员姓名：", cmCompany.getUserName()));
		items1.add(new CstCbDetail.ItemBasicView(getContext()).updateView("手机号码：", cmCompany.getMobileNo()));
		items1.add(new CstCbDetail.ItemBasicView(getContext()).updateView("身份证号：", cmCompany.getUserCertNo()));
		items1.add(new CstCbDetail.ItemBasicView(getContext()).updateView("邮箱：", cmCompany.getEmail()));
		CstCbDetail manager = new CstCbDetail(getContext());
		manager.UpdateBasicView("管理员信息", items1);

		LinkedList<CstCbDetail.ItemBasicView> items2 = new LinkedList<>();
		items2.add(new CstCbDetail.ItemBasicView(getContext()).updateView("开户名称：", cmCompany.getAcctName()));
		items2.add(new CstCbDetail.ItemBasicView(getContext()).updateView("账户类型：", cmCompany.getAcctTypeMsg()));
		items2.add(new CstCbDetail.ItemBasicView(getContext()).updateView("银行账号：", cmCompany.getAcctCard()));
		items2.add(new CstCbDetail.ItemBasicView(getContext()).updateView("开户银行：", cmCompany.getAcctBank()));
		items2.add(new CstCbDetail.ItemBasicView(getContext()).updateView("开户支行：", cmCompany.getAcctBranch()));
		CstCbDetail account = new CstCbDetail(getContext());
		account.UpdateBasicView("银行账户信息", items2);

		LinkedList<CstCbDetail.ItemAttachView> items3 = new LinkedList<>();
		// Uploaded files become image rows labelled with their file name and loading their path,
		// one row per file in list order.
		if (cmCompany.getFiles() == null) {
			items3.add(new CstCbDetail.ItemAttachView(getContext(),mHandler).updateView(R.mipmap.no_update));
		} else {
			for (UpFile file : cmCompany.getFiles())
				items3.add(new CstCbDetail.ItemAttachView(getContext(),mHandler).updateView(file.getFileName(), file.getFilePath()));
		}
		CstCbDetail attach4 = new CstCbDetail(getContext());
		attach4.updateAttachView("上传信息", items3);


		linInfo.addView(company);
		linInfo.addView(manager);
		linInfo.addView(account);
		linInfo.addView(attach4);
	}

	/**
	 * The first three sections of updateView(CmCompany) without the uploads section. It is reached
	 * from updateCreditView menu 2.
	 */
	private void updateCompany(CmCompany cmCompany) {
		LinkedList<CstCbDetail.ItemBasicView> items = new LinkedList<>();
		items.add(new CstCbDetail.ItemBasicView(getContext()).updateView("企业名称：", cmCompany.getCustName()));
		items.add(new CstCbDetail.ItemBasicView(getContext()).updateView("统一社会信用代码：", cmCompany.getCertNo()));
		items.add(new CstCbDetail.ItemBasicView(getContext()).updateView("法定代表人：", cmCompany.getLegalPerson()));
		items.add(new CstCbDetail.ItemBasicView(getContext()).updateView("身份证号码：", cmCompany.getLpIdentity()));
		items.add(new CstCbDetail.ItemBasicView(getContext()).updateView("企业所在地区：", cmCompany.getCertPro() + cmCompany.getCertCity()));
		items.add(new CstCbDetail.ItemBasicView(getContext()).updateView("企业详细地址：", cmCompany.getCertAddr()));
		CstCbDetail company = new CstCbDetail(getContext());
		company.UpdateBasicView("企业信息", items);


		LinkedList<CstCbDetail.ItemBasicView> items1 = new LinkedList<>();
		items1.add(new CstCbDetail.ItemBasicView(getContext()).updateView("管理员姓名：", cmCompany.getUserName()));
		items1.add(new CstCbDetail.ItemBasicView(getContext()).updateView("手机号码：", cmCompany.getMobileNo()));
		items1.add(new CstCbDetail.ItemBasicView(getContext()).updateView("身份证号：", cmCompany.getUserCertNo()));
		items1.add(new CstCbDetail.ItemBasicView(getContext()).updateView("邮箱：", cmCompany.getEmail()));
		CstCbDetail manager = new CstCbDetail(getContext());
		manager.UpdateBasicView("管理员信息", items1);

		LinkedList<CstCbDetail.ItemBasicView> items2 = new LinkedList<>();
		items2.add(new CstCbDetail.ItemBasicView(getContext()).updateView("开户名称：", cmCompany.getAcctName()));
		items2.add(new CstCbDetail.ItemBasicView(getContext()).updateView("账户类型：", cmCompany.getAcctTypeMsg()));
		items2.add(new CstCbDetail.ItemBasicView(getContext()).updateView("银行账号：", cmCompany.getAcctCard()));
		items2.add(new CstCbDetail.ItemBasicView(getContext()).updateView("开户银行：", cmCompany.getAcctBank()));
		items2.add(new CstCbDetail.ItemBasicView(getContext()).updateView("开户支行：", cmCompany.getAcctBranch()));
		CstCbDetail account = new CstCbDetail(getContext());
		account.UpdateBasicView("银行账户信息", items2);

		linInfo.addView(company);
		linInfo.addView(manager);
		linInfo.addView(account);
	}

	/**
	 * Audit log of a credit grant, reversed like the other logs. getAuditLog must return a
	 * non-null list.
	 */
	private void updateOperate(BillDetailSx billDetailSx) {

		billDetailSx.getAuditLog();

		List<OptRecord> optRecords = billDetailSx.getAuditLog();
		LinkedList<CstCbDetail.ItemOperateView> items = new LinkedList<>();
		for (int i = 0; i < optRecords.size(); i++) {
			CstCbDetail.ItemOperateView operateView = new CstCbDetail.ItemOperateView(getContext());
			OptRecord record = optRecords.get(i);
			items.addFirst(operateView.updateView(record, i == 0, i == optRecords.size() - 1));
		}
		CstCbDetail attach4 = new CstCbDetail(getContext());
		attach4.updateOperateView("", items);
		linInfo.addView(attach4);

	}

	/**
	 * Role-dependent financing layout. The rate and interest rows check the signed-in user through
	 * CoApp.getCurrentUser, while the credit and bill sections check msgRole, so the two can
	 * disagree. getIntBear, getFnPreInfo, and billDetailYd's limit and link info must all be
	 * non-null.
	 */
	private void updateDetail(BillDetailRz billDetailRz, BillDetailYd billDetailYd, UserRoleType msgRole) {
		this.mBillDetailRz = billDetailRz;
		LinkedList<CstCbDetail.ItemBasicView> items;

		items = new LinkedList<>();
		items.add(new CstCbDetail.ItemBasicView(getContext()).updateView("云单编号：", billDetailRz.getFnPreInfo().getLinkNo()));
		// Amounts here are turned into text with + "" rather than the 2-decimal overload, so they
		// show in their plain string form. A null would show as the text null.
		items.add(new CstCbDetail.ItemBasicView(getContext()).updateView("云单金额(元)：", billDetailRz.getFnPreInfo().getLinkAmt() + ""));
		items.add(new CstCbDetail.ItemBasicView(getContext()).updateView("融单金额(元)：", billDetailRz.getFnPreInfo().getFinancAmt() + ""));
		items.add(new CstCbDetail.ItemBasicView(getContext()).updateView("融资机构：", billDetailRz.getFnPreInfo().getFunderName()));
		// The rate rows appear only when getIntBear is not "XFKHS" and the current user's role is
		// SUPPLY_EXAMINE or SUPPLY_HANDLING. Example: a SUPPLY_HANDLING user with any other
		// interest code sees both rows. The same user with "XFKHS" does not, and neither does any
		// other role.
		if (!billDetailRz.getIntBear().equals("XFKHS") && (CoApp.getCurrentUser().getRoleType() == UserRoleType.SUPPLY_EXAMINE || CoApp.getCurrentUser().getRoleType() == UserRoleType.SUPPLY_HANDLING)) {
			items.add(new CstCbDetail.ItemBasicView(getContext()).updateView("预计融资利率(年)：", billDetailRz.getFnPreInfo().getFnRate() + " %"));
			items.add(new CstCbDetail.ItemBasicView(getContext()).updateView("融资利息试算(元)：", billDetailRz.getFnPreInfo().getPrefinancInterest()));
		}
		items.add(new CstCbDetail.ItemBasicView(getContext()).updateView("手续费(元)：", billDetailRz.getFnPreInfo().getHandingFee()));
		items.add(new CstCbDetail.ItemBasicView(getContext()).updateView("杂费(元)：", billDetailRz.getFnPreInfo().getSundryFee()));
		items.add(new CstCbDetail.ItemBasicView(getContext()).updateView("费用合计(元)：", billDetailRz.getFnPreInfo().getSumFees() + ""));
		items.add(new CstCbDetail.ItemBasicView(getContext()).updateView("预计融资开始日：", billDetailRz.getFnPreInfo().getPreStartDate()));
		items.add(new CstCbDetail.ItemBasicView(getContext()).updateView("融资到期日：", billDetailRz.getFnPreInfo().getFinancExpireDate()));
		items.add(new CstCbDetail.ItemBasicView(getContext()).updateView("备注：", "最终金额以融资机构审批为准"));
		items.add(new CstCbDetail.ItemBasicView(getContext()).updateView("付息方式：", billDetailRz.getIntBearName()));
		items.add(new CstCbDetail.ItemBasicView(getContext()).updateView("预计实收融资净额(元)：", billDetailRz.getFnPreInfo().getPreFinancAmt() + ""));
		CstCbDetail base1 = new CstCbDetail(getContext());
		base1.UpdateViews("融资信息", items);

		items = new LinkedList<>();
		items.add(new CstCbDetail.ItemBasicView(getContext()).updateView("授信机构：", billDetailYd.getLimitInfo().getCreditName()));
		items.add(new CstCbDetail.ItemBasicView(getContext()).updateView("授信产品：", billDetailYd.getLimitInfo().getPrdName()));
		// msgRole gates the extra credit rows in the opposite way to the transfer rows below. For
		// SUPPLY_EXAMINE or SUPPLY_HANDLING, the four limit rows are hidden and the transfer rows
		// shown. For any other role, including null, the reverse holds.
		if (msgRole != UserRoleType.SUPPLY_EXAMINE && msgRole != UserRoleType.SUPPLY_HANDLING) {
			items.add(new CstCbDetail.ItemBasicView(getContext()).updateView("可用额度(元)：", billDetailYd.getLimitInfo().getAvailableAmt()));
			items.add(new CstCbDetail.ItemBasicView(getContext()).updateView("额度到期日：", billDetailYd.getLimitInfo().getLimitDueDate()));
			items.add(new CstCbDetail.ItemBasicView(getContext()).updateView("云单最大面额(元/张)：", billDetailYd.getLimitInfo().getMaxAmt()));
			items.add(new CstCbDetail.ItemBasicView(getContext()).updateView("付息方式：", billDetailYd.getLimitInfo().getIntBearName()));
		}

		CstCbDetail base2 = new CstCbDetail(getContext());
		base2.UpdateBasicView("授信信息", items);

		items = new LinkedList<>();
		items.add(new CstCbDetail.ItemBasicView(getContext()).updateView("云单编号：", billDetailYd.getLinkInfo().getLinkNo()));
		items.add(new CstCbDetail.ItemBasicView(getContext()).updateView("云单金额(元)：", billDetailYd.getLinkInfo().getLinkAmt()));
		items.add(new CstCbDetail.ItemBasicView(getContext()).updateView("开单人：", billDetailYd.getLinkInfo().getIssuerName()));
		items.add(new CstCbDetail.ItemBasicView(getContext()).updateView("开单日：", billDetailYd.getLinkInfo().getIssueDate()));
		// Transfer rows sit between the issue date and the receiver, so for supply roles the bill
		// section grows from six rows to eight.
		if (msgRole == UserRoleType.SUPPLY_EXAMINE || msgRole == UserRoleType.SUPPLY_HANDLING) {
			items.add(new CstCbDetail.ItemBasicView(getContext()).updateView("转单人：", billDetailYd.getLinkInfo().getTransfer()));
			items.add(new CstCbDetail.ItemBasicView(getContext()).updateView("转单日：", billDetailYd.getLinkInfo().getTransferDate()));
		}
		items.add(new CstCbDetail.ItemBasicView(getContext()).updateView("收单人：", billDetailYd.getLinkInfo().getReceiverName()));
		items.add(new CstCbDetail.ItemBasicView(getContext()).updateView("到期日：", billDetailYd.getLinkInfo().getCashDate()));
		CstCbDetail base3 = new CstCbDetail(getContext());
		base3.UpdateBasicView("云单信息", items);

		LinkedList<CstCbDetail.ItemBasicView> items1 = new LinkedList<>();
		// Chain info comes from the financing record, not from billDetailYd, even though the bill
		// record also carries block info in the other layouts.
		if (billDetailRz.getBlockInfo() == null) {
			items1.add(new CstCbDetail.ItemBasicView(getContext()).updateView("智能合约码：", "-"));
			items1.add(new CstCbDetail.ItemBasicView(getContext()).updateView("交易哈希：", "-"));
			items1.add(new CstCbDetail.ItemBasicView(getContext()).updateView("合约状态：", "-"));
			items1.add(new CstCbDetail.ItemBasicView(getContext()).updateView("合约创建时间：", "-"));
			items1.add(new CstCbDetail.ItemBasicView(getContext()).updateView("上链状态：", "暂未上链"));
			items1.add(new CstCbDetail.ItemBasicView(getContext()).updateView("时间戳：", "-"));
		} else {
			items1.add(new CstCbDetail.ItemBasicView(getContext()).updateView("智能合约码：", billDetailRz.getBlockInfo().getContractAddress()));
			items1.add(new CstCbDetail.ItemBasicView(getContext()).updateView("交易哈希：", billDetailRz.getBlockInfo().getTxHash()));
			items1.add(new CstCbDetail.ItemBasicView(getContext()).updateView("合约状态：", billDetailRz.getBlockInfo().getContractStatusMsg()));
			items1.add(new CstCbDetail.ItemBasicView(getContext()).updateView("合约创建时间：", billDetailRz.getBlockInfo().getContractCreateTime()));
			items1.add(new CstCbDetail.ItemBasicView(getContext()).updateView("上链状态：", billDetailRz.getBlockInfo().getChainStatusMsg(), true));
			items1.add(new CstCbDetail.ItemBasicView(getContext()).updateView("时间戳：", billDetailRz.getBlockInfo().getChainTime()));
		}
		CstCbDetail basic = new CstCbDetail(getContext());
		basic.UpdateBasicView("区块链信息", items1);

		linInfo.addView(base1);
		linInfo.addView(base2);
		linInfo.addView(base3);
		linInfo.addView(basic);
	}


	// 1-3 write an edited value back into the financing info; 18 previews a picture
	private Handler mHandler = new Handler() {
		// The Handler is created with the no-argument constructor, which binds it to the looper of
		// the thread constructing the fragment. Messages posted from attachment rows are handled
		// on that thread.
		@Override
		public void handleMessage(Message msg) {
			String data;
			// msg.obj is converted before the switch. Every message, including ones with an
			// unhandled what value, must carry a non-null obj or this line throws.
			data = msg.obj.toString();


			// Any what value other than 1, 2, 3 and 18 is ignored after the conversion above.
			switch (msg.what) {
				case 1:
					// Edits change the stored financing record in place. Nothing in this handler
					// redraws rows, so the values already on screen stay as they are until a new
					// render call.
					mBillDetailRz.getFnPreInfo().setFnRate(data);
					break;
				case 2:
					mBillDetailRz.getFnPreInfo().setPrefinancInterest(data);
					break;
				case 3:
					mBillDetailRz.getFnPreInfo().setHandingFee(data);
					break;
				// A new popup is created for each message. It loads the text of msg.obj and is
				// centred over the fragment's root view, so getView must be non-null when the
				// message arrives, which means the fragment's view must still exist.
				case 18:
					PwPicture picture = new PwPicture(getContext());
					picture.load(msg.obj.toString());
					picture.showAtLocation(getView(), Gravity.CENTER, 0, 0);
					break;
			}
		}
	};



}
