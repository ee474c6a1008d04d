/*
 * Screen shown after a successful charge. The layout and every view ID are looked up by name. In
 * onCreate, initView binds the views and wires the exits, then initData fills in the nickname,
 * amount and game name and calls the game listener's onChargeFinish. There are three exits: the
 * back key, the title bar's left button and the finish button. Each one sets result 1, finishes
 * and plays the left-in/right-out transition.
 */
package com.cyvolio.niux.mobilegame.sdk.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.cyvolio.niux.mobilegame.sdk.common.ui.SimpleTitleBar;
import com.cyvolio.niux.mobilegame.sdk.platform.NiuxMobileGame;
import com.cyvolio.niux.mobilegame.sdk.services.LoginService;

public class ChargeSuccessActivity extends Activity {
	
    private static final String TAG = ChargeSuccessActivity.class.getSimpleName();
    
	/**
	 * 标题栏
	 */
	private SimpleTitleBar mTitle;
	
	/**
	 * 充值的账号昵称
	 */
    private TextView mTextViewAccountNickname;

    /**
     * 充值的钱数数量
     */
    private TextView mTextViewMoneyNum;
    
    /**
     * 点击返回游戏按钮
     */
    private Button mButtonFinish;
    
    /**
     * 充值的游戏名称
     */
    private TextView mTextViewGameName;
	
    
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
        super.onCreate(savedInstanceState);
		
        int mainLayoutID = getResources().getIdentifier("payment_success", "layout", getPackageName());
        setContentView(mainLayoutID);
        
        // initView must run first, because initData writes into the views it binds.
        initView();
        
        initData();
	}

	@Override
	protected void onStart() {
		
		super.onStart();
	}

	@Override
	protected void onResume() {
		
		super.onResume();
	}
	
	@Override
	protected void onPause() {
		
		super.onPause();
	}
	
	@Override
	protected void onStop() {
		
		super.onStop();
	}
	
	@Override
	protected void onDestroy() {
		
		super.onDestroy();
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		
		// Back finishes the screen with the slide transition, but the key event is still passed on
		// to the superclass afterwards.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			
			int leftInID = getResources().getIdentifier("translate_between_interface_left_in", "anim", getPackageName());
			int rightOutID = getResources().getIdentifier("translate_between_interface_right_out", "anim", getPackageName());
			
			// Result 1 is what a caller using startActivityForResult receives for each way out of
			// this screen.
			setResult(1);
			finish();
			// Called right after finish() so the exit uses these animations instead of the default
			// transition.
			overridePendingTransition(leftInID, rightOutID);
		}
		
		return super.onKeyDown(keyCode, event);
	}
	
	/**
	 * 
	 * @desc 初始化界面
	 */
	private void initView() {
		
		// 获取标题
		int mTitleID = getResources().getIdentifier("charge_title", "id", getPackageName());
		mTitle = (SimpleTitleBar) findViewById(mTitleID);
		
		// 获取充值的账号昵称
        int mTextViewAccountNicknameID = getResources().getIdentifier("text_view_account_nickname", "id", getPackageName());
        mTextViewAccountNickname = (TextView) findViewById(mTextViewAccountNicknameID);
		
        // 获取充值的钱数数量
        int mTextViewMoneyNumID = getResources().getIdentifier("text_view_money_num", "id", getPackageName());
        mTextViewMoneyNum = (TextView) findViewById(mTextViewMoneyNumID);
        
        // 获取充值的游戏名称
        int mTextViewGameNameID = getResources().getIdentifier("text_view_game_name", "id", getPackageName());
        mTextViewGameName = (TextView) findViewById(mTextViewGameNameID);
        
        // 获取点击返回游戏按钮
        int mButtonFinishID = getResources().getIdentifier("button_finish", "id", getPackageName());
        mButtonFinish = (Button) findViewById(mButtonFinishID);
        
        // 设置动态元素
        mTitle.setTitleText("充值成功");
        // Same exit steps as the back key and the finish button.
        mTitle.setBtnLeftListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				int leftInID = getResources().getIdentifier("translate_between_interface_left_in", "anim", getPackageName());
				int rightOutID = getResources().getIdentifier("translate_between_interface_right_out", "anim", getPackageName());
				
				setResult(1);
				finish();
				overridePendingTransition(leftInID, rightOutID);
			}
        	
        });
        
        mButtonFinish.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				int leftInID = getResources().getIdentifier("translate_between_interface_left_in", "anim", getPackageName());
				int rightOutID = getResources().getIdentifier("translate_between_interface_right_out", "anim", getPackageName());
				
				setResult(1);
				finish();
				overridePendingTransition(leftInID, rightOutID);
			}
		});
	}
	
	/**
	 * 
	 * @desc 初始化数据
	 */
	private void initData() {
		// money falls back to 0 when the extra is missing, and serverid and orderid are null if
		// absent. All three are passed unchanged to onChargeFinish, so the game is notified each
		// time initData runs.
		int money = getIntent().getIntExtra("money", 0);
		String serverid = getIntent().getStringExtra("serverid");
		String orderid = getIntent().getStringExtra("orderid");
		
		
		// 设置账号昵称
		mTextViewAccountNickname.setText(LoginService.getInstance().getUser().getName());
		
		// 设置充值金额
		mTextViewMoneyNum.setText(String.valueOf(money));
		
		// 设置游戏名称
        mTextViewGameName.setText(NiuxMobileGame.getInstance().getGameName());
        
        // 调用充值完成回调方法
		NiuxMobileGame.getInstance().getListener().onChargeFinish(money, serverid, orderid);
	}

}
